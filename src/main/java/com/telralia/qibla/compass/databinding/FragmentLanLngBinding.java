/*
 * Gives typed access to the views of the fragment_lan_lng layout: two EditText fields, three
 * TextViews, a save view, a LinearLayout and the ConstraintLayout root. inflate builds the tree
 * and hands it to bind. bind checks each child id in turn and either returns the filled binding or
 * throws NullPointerException naming the first id it failed to find.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Fields are non-null after construction because bind reaches the private constructor only once
 * every lookup has returned a view.
 */
public final class FragmentLanLngBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final View saveBt;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final LinearLayout topLayout;

  private FragmentLanLngBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull ConstraintLayout frameLayout6, @NonNull View saveBt,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.frameLayout6 = frameLayout6;
    this.saveBt = saveBt;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanLngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanLngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters, and the view is attached by the
    // addView call below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lan_lng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanLngBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return straight to the throw and carries the last id
    // assigned. For instance, a missing textView20 leaves id at R.id.textView20 even though edit1
    // and edit2 were found.
    missingId: {
      id = R.id.edit1;
      EditText edit1 = rootView.findViewById(R.id.edit1);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = rootView.findViewById(R.id.edit2);
      if (edit2 == null) {
        break missingId;
      }

      // frameLayout6 is not looked up by id: it is the root view itself cast to ConstraintLayout,
      // so frameLayout6 and getRoot() return the same object. A root of another type throws
      // ClassCastException here, before saveBt and the later views are checked.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      id = R.id.saveBt;
      View saveBt = rootView.findViewById(R.id.saveBt);
      if (saveBt == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(R.id.textView21);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      // saveBt is kept as a plain View, so callers must cast it themselves to use any narrower
      // type.
      return new FragmentLanLngBinding((ConstraintLayout) rootView, edit1, edit2, frameLayout6,
          saveBt, textView19, textView20, textView21, topLayout);
    }
    // getResourceName gives the qualified name, e.g. "com.telralia.qibla.compass:id/edit2". It
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
