/*
 * Binds the activity_tasbee_list layout, whose root is a RelativeLayout, to three checked child
 * references: a FrameLayout, a ListView and a LinearLayout. bind looks the three up in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id. Both inflate overloads funnel into bind.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityTasbeeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final ListView listcontent;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityTasbeeListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adHolderB, @NonNull ListView listcontent,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.listcontent = listcontent;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasbeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasbeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent only contributes layout
    // params until it is added below.
    View root = inflater.inflate(R.layout.activity_tasbee_list, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasbeeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // Checks run adHolderB, then listcontent, then top_layout, and the first one that is absent is
    // the one named in the exception.
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(id);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.listcontent;
      ListView listcontent = rootView.findViewById(id);
      if (listcontent == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root throws
      // ClassCastException after all three lookups have passed.
      return new ActivityTasbeeListBinding((RelativeLayout) rootView, adHolderB, listcontent,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
