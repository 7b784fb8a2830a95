package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Binding for fragment_daos_text. The header and the slider bar are includes, held as their own
 * bindings rather than as plain views.
 */
public final class FragmentDaosTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytContent;

  /**
   * A binding, not a View; the arrows and the counter are its fields.
   */
  @NonNull
  public final SliderLayoutBinding sliderLayout;

  /**
   * This field is a binding, not a View; the header's views are reached through its fields.
   */
  @NonNull
  public final HeaderLayoutBinding topLayout;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtTitle;

  private FragmentDaosTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytContent,
      @NonNull SliderLayoutBinding sliderLayout, @NonNull HeaderLayoutBinding topLayout,
      @NonNull TextView txtData, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lytContent = lytContent;
    this.sliderLayout = sliderLayout;
    this.topLayout = topLayout;
    this.txtData = txtData;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaosTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaosTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_daos_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaosTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups follow field order; the first view not found ends the block with id still set, and
    // only that one is reported.
    missingId: {
      id = R.id.lyt_content;
      LinearLayout lytContent = rootView.findViewById(id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      // The include is found as a plain View and handed to SliderLayoutBinding.bind, which checks
      // the included views itself.
      View sliderLayout = rootView.findViewById(id);
      if (sliderLayout == null) {
        break missingId;
      }
      SliderLayoutBinding binding_sliderLayout = SliderLayoutBinding.bind(sliderLayout);

      id = R.id.top_layout;
      // The include is found as a plain View and handed to HeaderLayoutBinding.bind, which checks
      // the included views itself.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_topLayout = HeaderLayoutBinding.bind(topLayout);

      id = R.id.txt_data;
      TextView txtData = rootView.findViewById(id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDaosTextBinding((LinearLayout) rootView, lytContent, binding_sliderLayout,
          binding_topLayout, txtData, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
