/*
 * Binds the info_dialog layout: a ConstraintLayout root holding a TextView, an ImageView, a second
 * TextView and a plain View. The inflate overloads create the view and pass it to bind. bind finds
 * the four children by id in a fixed order and throws naming the first one missing, so a returned
 * binding never holds a null field.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView OkBt;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final TextView textView46;

  /**
   * view14 is typed only as View, so any kind of widget with that id satisfies it.
   */
  @NonNull
  public final View view14;

  private InfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView OkBt,
      @NonNull ImageView closeBt, @NonNull TextView textView46, @NonNull View view14) {
    this.rootView = rootView;
    this.OkBt = OkBt;
    this.closeBt = closeBt;
    this.textView46 = textView46;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment is left to the step below, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The order is OkBt, closeBt, textView46, view14. If OkBt and view14 are both absent, the
    // exception names OkBt.
    missingId: {
      id = R.id.OkBt;
      TextView OkBt = rootView.findViewById(id);
      if (OkBt == null) {
        break missingId;
      }

      id = R.id.closeBt;
      ImageView closeBt = rootView.findViewById(id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.view14;
      // Because the target type is plain View, this lookup can fail only when the id is absent,
      // never through a type mismatch.
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException even after all four children were found.
      return new InfoDialogBinding((ConstraintLayout) rootView, OkBt, closeBt, textView46, view14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
