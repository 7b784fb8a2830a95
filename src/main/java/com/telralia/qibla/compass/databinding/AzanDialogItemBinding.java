/*
 * Binds one azan_dialog_item entry: a ConstraintLayout root holding an AppCompatRadioButton, a
 * TextView, an ImageView and a view with the id clicArea. bind finds the four by id in order and
 * throws a NullPointerException naming the first one missing. Both inflate overloads end in bind
 * after optionally adding the root to a parent.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class AzanDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton checkSelect;

  /**
   * Typed as plain View, so any widget declared under this id satisfies the lookup; bind only
   * checks that it is present.
   */
  @NonNull
  public final View clicArea;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView mediaIcon;

  private AzanDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton checkSelect, @NonNull View clicArea, @NonNull TextView itemText,
      @NonNull ImageView mediaIcon) {
    this.rootView = rootView;
    this.checkSelect = checkSelect;
    this.clicArea = clicArea;
    this.itemText = itemText;
    this.mediaIcon = mediaIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AzanDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's width and height attributes are not turned into layout params;
    // the three-argument form with a container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AzanDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root itself, which bind needs in order to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.azan_dialog_item, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AzanDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    missingId: {
      id = R.id.checkSelect;
      AppCompatRadioButton checkSelect = rootView.findViewById(id);
      if (checkSelect == null) {
        break missingId;
      }

      id = R.id.clicArea;
      View clicArea = rootView.findViewById(id);
      if (clicArea == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.media_icon;
      ImageView mediaIcon = rootView.findViewById(id);
      if (mediaIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new AzanDialogItemBinding((ConstraintLayout) rootView, checkSelect, clicArea, itemText,
          mediaIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
