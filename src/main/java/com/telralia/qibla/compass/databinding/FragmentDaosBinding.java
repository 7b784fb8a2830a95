package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Binding for fragment_daos: the shared header above the list of duas.
 */
public final class FragmentDaosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * This field is a binding, not a View; the header's views are reached through its fields.
   */
  @NonNull
  public final HeaderLayoutBinding topLayout;

  private FragmentDaosBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull HeaderLayoutBinding topLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_daos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaosBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups follow field order; the first view not found ends the block with id still set, and
    // only that one is reported.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDaosBinding((LinearLayout) rootView, rv, binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
