/*
 * Binds one audio_manager_row item: a RelativeLayout root holding an ImageView and two TextViews.
 * Inflation follows the usual pattern of inflating detached, optionally adding the root to a
 * parent, and then calling bind. bind looks up image, name and quantity in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class AudioManagerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  private AudioManagerRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioManagerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's own width and height attributes are not turned into
    // layout params; passing the container as parent with attachToParent false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioManagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row root itself, not the parent, which bind needs in
    // order to cast it.
    View root = inflater.inflate(R.layout.audio_manager_row, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioManagerRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new AudioManagerRowBinding((RelativeLayout) rootView, image, name, quantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
