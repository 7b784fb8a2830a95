/*
 * Connects the first Qibla page layout to typed references for its root and three images: an
 * arrow, a compass and an indicator. inflate builds the layout and passes the root to bind, which
 * finds the three images under it and throws a NullPointerException naming the first id it cannot
 * find.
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
 * Fields are final and set once, so they reflect the view tree only at bind time.
 */
public final class FragmentQiblaPage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same view as rootView; bind casts the root rather than looking this id up.
   */
  @NonNull
  public final ConstraintLayout frameLayout10;

  @NonNull
  public final ImageView mainImageArrow;

  @NonNull
  public final ImageView mainImageCompass;

  @NonNull
  public final ImageView mainIndicator;

  private FragmentQiblaPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout10, @NonNull ImageView mainImageArrow,
      @NonNull ImageView mainImageCompass, @NonNull ImageView mainIndicator) {
    this.rootView = rootView;
    this.frameLayout10 = frameLayout10;
    this.mainImageArrow = mainImageArrow;
    this.mainImageCompass = mainImageCompass;
    this.mainIndicator = mainIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiblaPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiblaPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_qibla_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiblaPage1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of another class throws ClassCastException here, before any lookup runs.
      ConstraintLayout frameLayout10 = (ConstraintLayout) rootView;

      id = R.id.main_image_arrow;
      ImageView mainImageArrow = rootView.findViewById(id);
      if (mainImageArrow == null) {
        break missingId;
      }

      id = R.id.main_image_compass;
      ImageView mainImageCompass = rootView.findViewById(id);
      if (mainImageCompass == null) {
        break missingId;
      }

      // This id is camelCase while the two above use underscores; the lookup must use the name
      // exactly as declared in the layout.
      id = R.id.mainIndicator;
      ImageView mainIndicator = rootView.findViewById(id);
      if (mainIndicator == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new FragmentQiblaPage1Binding((ConstraintLayout) rootView, frameLayout10,
          mainImageArrow, mainImageCompass, mainIndicator);
    }
    // The failed id's full package:type/entry name goes into the message, e.g. one ending in
    // id/mainIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
