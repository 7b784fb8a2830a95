/*
 * Binds a layout with a LinearLayout root and two TextViews, one for a title and one for body
 * text. bind finds both by ID and throws an exception naming the first one missing; otherwise it
 * builds the instance through the private constructor. The inflate methods create the tree and
 * hand its root to bind.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityShahadahFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtTitle;

  private ActivityShahadahFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView txt,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txt = txt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShahadahFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShahadahFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, while the parent
    // still shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_shahadah_fragment, parent, false);
    // Attaching happens here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShahadahFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // A failed lookup breaks out with id naming the view that was not found, and the code after
    // the block reports it.
    missingId: {
      id = R.id.txt;
      TextView txt = rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityShahadahFragmentBinding((LinearLayout) rootView, txt, txtTitle);
    }
    // The qualified resource name makes the exception identify which of the two views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
