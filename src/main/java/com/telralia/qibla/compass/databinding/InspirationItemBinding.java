/*
 * Binds the inspiration_item layout: a RelativeLayout root holding a LinearLayout, a CardView and
 * an ImageView. The inflate overloads create the view and call bind, which finds btn_share,
 * img_box and img_inspiration by id in that order. The first id not found is named in the
 * exception, so a returned binding has all three children.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class InspirationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final CardView imgBox;

  @NonNull
  public final ImageView imgInspiration;

  private InspirationItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnShare,
      @NonNull CardView imgBox, @NonNull ImageView imgInspiration) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgBox = imgBox;
    this.imgInspiration = imgInspiration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below only if attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.inspiration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_share;
      // btn_share must be a LinearLayout and img_box a CardView; a view of another type with
      // either id fails with ClassCastException, not with the missing-view exception.
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_box;
      CardView imgBox = rootView.findViewById(id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.img_inspiration;
      ImageView imgInspiration = rootView.findViewById(id);
      if (imgInspiration == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a root of another
      // type.
      return new InspirationItemBinding((RelativeLayout) rootView, btnShare, imgBox, imgInspiration);
    }
    // Reached only through a break, with id holding the failed lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
