package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telralia.qibla.compass.R;

/**
 * Binding for fragment_ramadan: the shared header, five text lines and the day pager.
 */
public final class FragmentRamadanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ramadanText1;

  @NonNull
  public final TextView ramadanText2;

  @NonNull
  public final TextView ramadanText3;

  @NonNull
  public final TextView ramadanText4;

  @NonNull
  public final TextView ramadanText5;

  /**
   * This field is a binding, not a View; the header's views are reached through its fields.
   */
  @NonNull
  public final HeaderLayoutBinding topLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentRamadanBinding(@NonNull LinearLayout rootView, @NonNull TextView ramadanText1,
      @NonNull TextView ramadanText2, @NonNull TextView ramadanText3,
      @NonNull TextView ramadanText4, @NonNull TextView ramadanText5,
      @NonNull HeaderLayoutBinding topLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ramadanText1 = ramadanText1;
    this.ramadanText2 = ramadanText2;
    this.ramadanText3 = ramadanText3;
    this.ramadanText4 = ramadanText4;
    this.ramadanText5 = ramadanText5;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRamadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRamadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_ramadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRamadanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups follow field order; the first view not found ends the block with id still set, and
    // only that one is reported.
    missingId: {
      id = R.id.ramadanText1;
      TextView ramadanText1 = rootView.findViewById(id);
      if (ramadanText1 == null) {
        break missingId;
      }

      id = R.id.ramadanText2;
      TextView ramadanText2 = rootView.findViewById(id);
      if (ramadanText2 == null) {
        break missingId;
      }

      id = R.id.ramadanText3;
      TextView ramadanText3 = rootView.findViewById(id);
      if (ramadanText3 == null) {
        break missingId;
      }

      id = R.id.ramadanText4;
      TextView ramadanText4 = rootView.findViewById(id);
      if (ramadanText4 == null) {
        break missingId;
      }

      id = R.id.ramadanText5;
      TextView ramadanText5 = rootView.findViewById(id);
      if (ramadanText5 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The include is found as a plain View and handed to HeaderLayoutBinding.bind, which checks
      // the included views itself.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_topLayout = HeaderLayoutBinding.bind(topLayout);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRamadanBinding((LinearLayout) rootView, ramadanText1, ramadanText2,
          ramadanText3, ramadanText4, ramadanText5, binding_topLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
