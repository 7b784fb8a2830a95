/*
 * Binds the paywall layout: a ConstraintLayout root plus fifteen child views of image, text,
 * layout and plain View types. Either inflate method creates the tree and passes its root to bind.
 * bind resolves every child by ID in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. Only when all fifteen are found does it call the private
 * constructor, so every public field on a returned instance holds a live, non-null view from that
 * one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityPayWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closePayWall;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  /**
   * Declared as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View subButton;

  /**
   * Typed as TextView, so text can be set on it directly; no conversion happens here.
   */
  @NonNull
  public final TextView subSum;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtRestore;

  @NonNull
  public final LinearLayout view2;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityPayWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closePayWall, @NonNull ImageView imageView10,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull View subButton, @NonNull TextView subSum, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView txtRestore,
      @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.closePayWall = closePayWall;
    this.imageView10 = imageView10;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.subButton = subButton;
    this.subSum = subSum;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txtRestore = txtRestore;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to build parameters from;
    // the caller attaches the returned root, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can create layout parameters; the false flag makes inflate
    // return the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_pay_wall, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // Each lookup stores its ID before it runs. For example, if both imageView14 and subSum are
    // absent, the break happens right after the imageView14 lookup, so only imageView14 is
    // reported, and later views such as subSum are never looked up.
    missingId: {
      id = R.id.closePayWall;
      ImageView closePayWall = rootView.findViewById(R.id.closePayWall);
      if (closePayWall == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(R.id.imageView10);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(R.id.imageView14);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(R.id.imageView15);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(R.id.imageView16);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.subButton;
      View subButton = rootView.findViewById(R.id.subButton);
      if (subButton == null) {
        break missingId;
      }

      id = R.id.subSum;
      TextView subSum = rootView.findViewById(R.id.subSum);
      if (subSum == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      // The ID uses an underscore while the field is named txtRestore; code outside this class
      // reaches the view through the field name.
      id = R.id.txt_restore;
      TextView txtRestore = rootView.findViewById(R.id.txt_restore);
      if (txtRestore == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here instead of the missing-view message.
      return new ActivityPayWallBinding((ConstraintLayout) rootView, closePayWall, imageView10,
          imageView14, imageView15, imageView16, subButton, subSum, textView11, textView12,
          textView14, textView2, textView3, textView4, txtRestore, view2);
    }
    // getResourceName returns a qualified name of the form package:id/entry, which makes the
    // message identify the exact view. It throws Resources.NotFoundException if the ID is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller must catch that type to
    // tell a broken layout apart from other failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
