/*
 * Connects the second Qibla page layout to its root and a single arrow image. inflate builds the
 * layout and passes the root to bind, which checks for main_image_arrow and throws a
 * NullPointerException if it is absent.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Fields are final and set once, so they hold the views found at bind time.
 */
public final class FragmentQiblaPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, filled from the root itself.
   */
  @NonNull
  public final ConstraintLayout frameLayout10;

  @NonNull
  public final ImageView mainImageArrow;

  private FragmentQiblaPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout10, @NonNull ImageView mainImageArrow) {
    this.rootView = rootView;
    this.frameLayout10 = frameLayout10;
    this.mainImageArrow = mainImageArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiblaPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiblaPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_qibla_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiblaPage2Binding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout, before the arrow is looked
    // up.
    ConstraintLayout frameLayout10 = (ConstraintLayout) rootView;

    // A view of another class under this id throws ClassCastException on assignment rather than
    // taking the missing-view branch.
    ImageView mainImageArrow = rootView.findViewById(R.id.main_image_arrow);
    if (mainImageArrow == null) {
      // Builds the message from the same constant used in the lookup, giving a name ending in
      // id/main_image_arrow.
      String missingId = rootView.getResources().getResourceName(R.id.main_image_arrow);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the field and the root come from the same cast view.
    return new FragmentQiblaPage2Binding((ConstraintLayout) rootView, frameLayout10, mainImageArrow
        );
  }
}
