/*
 * Gives typed access to the views of the names_list layout, whose root is a CardView holding two
 * TextViews, two ImageViews and a LinearLayout. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up each child by id and fails with that id's resource name if one is absent. The instance
 * it returns keeps final references that never change after construction.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class NamesListBinding implements ViewBinding {
  /**
   * Same object as the inflated layout root, exposed through getRoot as a CardView so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView allahName;

  @NonNull
  public final TextView allahTitle;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final LinearLayout lytListview;

  private NamesListBinding(@NonNull CardView rootView, @NonNull TextView allahName,
      @NonNull TextView allahTitle, @NonNull ImageView btnImage, @NonNull ImageView btnPlay,
      @NonNull LinearLayout lytListview) {
    this.rootView = rootView;
    this.allahName = allahName;
    this.allahTitle = allahTitle;
    this.btnImage = btnImage;
    this.btnPlay = btnPlay;
    this.lytListview = lytListview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NamesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root rather than the parent, which is
    // what bind needs. A given parent still supplies LayoutParams, and attaching by hand
    // afterwards keeps that. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.names_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamesListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the view that was not
    // found. For example, if btn_play is absent, the three lookups before it succeed, id holds
    // R.id.btn_play and the message ends with its name in package:id/btn_play form.
    missingId: {
      id = R.id.allah_name;
      TextView allahName = rootView.findViewById(id);
      if (allahName == null) {
        break missingId;
      }

      id = R.id.allah_title;
      TextView allahTitle = rootView.findViewById(id);
      if (allahTitle == null) {
        break missingId;
      }

      id = R.id.btn_image;
      ImageView btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.lyt_listview;
      LinearLayout lytListview = rootView.findViewById(id);
      if (lytListview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new NamesListBinding((CardView) rootView, allahName, allahTitle, btnImage, btnPlay,
          lytListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
