/*
 * Connects the third Qibla page layout to its root, an arrow image and a FrameLayout container.
 * inflate builds the layout and passes the root to bind, which finds the two children and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Fields are final and set once, so they reflect the tree only at bind time.
 */
public final class FragmentQiblaPage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout10;

  @NonNull
  public final ImageView mainImageArrow;

  /**
   * FrameLayout found under the mapwhere id; bind requires it but does not fill it with anything.
   */
  @NonNull
  public final FrameLayout mapwhere;

  private FragmentQiblaPage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout10, @NonNull ImageView mainImageArrow,
      @NonNull FrameLayout mapwhere) {
    this.rootView = rootView;
    this.frameLayout10 = frameLayout10;
    this.mainImageArrow = mainImageArrow;
    this.mapwhere = mapwhere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiblaPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiblaPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root for bind; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_qibla_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiblaPage3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // with id still unset.
      ConstraintLayout frameLayout10 = (ConstraintLayout) rootView;

      id = R.id.main_image_arrow;
      ImageView mainImageArrow = rootView.findViewById(id);
      if (mainImageArrow == null) {
        break missingId;
      }

      // If the arrow was found but this lookup fails, id now holds mapwhere, so the error names
      // this id and not the arrow's.
      id = R.id.mapwhere;
      FrameLayout mapwhere = rootView.findViewById(id);
      if (mapwhere == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; any failure left the labeled block before this point.
      return new FragmentQiblaPage3Binding((ConstraintLayout) rootView, frameLayout10,
          mainImageArrow, mapwhere);
    }
    // Turns the failed id into its full package:type/entry name, for example one ending in
    // id/mapwhere.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
