/*
 * Connects the needle compass layout to typed references for its root, an image, a RecyclerView
 * and a top row. inflate builds the layout and passes its root to bind, which checks three child
 * ids and throws a NullPointerException naming the first one not found.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Fields are final and set once, so they reflect the tree only at bind time.
 */
public final class FragmentQiblaNeedleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills it with the root itself rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout13;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private; bind is the only caller, so every field is non-null.
   */
  private FragmentQiblaNeedleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout13, @NonNull ImageView imageView9,
      @NonNull RecyclerView rv, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.frameLayout13 = frameLayout13;
    this.imageView9 = imageView9;
    this.rv = rv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiblaNeedleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiblaNeedleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root bind needs; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_qibla_needle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiblaNeedleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // first, and id is still unset at this point.
      ConstraintLayout frameLayout13 = (ConstraintLayout) rootView;

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Each lookup either succeeded or broke out of the block, so only the all-found path reaches
      // this constructor call.
      return new FragmentQiblaNeedleBinding((ConstraintLayout) rootView, frameLayout13, imageView9,
          rv, topLayout);
    }
    // A missing rv, for example, produces a message ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
