/*
 * Binds the purchase layout: a ConstraintLayout root with plan buttons, a close image, several
 * text views and a plain View. Either inflate method creates the tree and passes its root to bind.
 * bind looks up the ten children by ID in a fixed order, throws an exception naming the first one
 * that is absent, and otherwise builds the instance through the private constructor. Every public
 * field on a returned object therefore refers to a non-null view from the same tree.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only btnMonth and btnYear are radio buttons; btnSevenDays is a plain Button, so checked-state
   * calls work only on the first two without a cast.
   */
  @NonNull
  public final AppCompatRadioButton btnMonth;

  @NonNull
  public final Button btnSevenDays;

  @NonNull
  public final AppCompatRadioButton btnYear;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView txtDisccount;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument first.
   */
  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton btnMonth, @NonNull Button btnSevenDays,
      @NonNull AppCompatRadioButton btnYear, @NonNull ImageView imgClose,
      @NonNull LinearLayout linear, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView16, @NonNull TextView txtDisccount, @NonNull View view4) {
    this.rootView = rootView;
    this.btnMonth = btnMonth;
    this.btnSevenDays = btnSevenDays;
    this.btnYear = btnYear;
    this.imgClose = imgClose;
    this.linear = linear;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.txtDisccount = txtDisccount;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; the false flag makes inflate return the layout
    // root for bind to use.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // Attaching happens here instead, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // id is updated before each lookup. For example, if btn_sevenDays is missing, id is set to its
    // value, the null check breaks out of the block, and btn_year and the later views are never
    // looked up. The message then names btn_sevenDays.
    missingId: {
      id = R.id.btn_month;
      AppCompatRadioButton btnMonth = rootView.findViewById(R.id.btn_month);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btn_sevenDays;
      Button btnSevenDays = rootView.findViewById(R.id.btn_sevenDays);
      if (btnSevenDays == null) {
        break missingId;
      }

      id = R.id.btn_year;
      AppCompatRadioButton btnYear = rootView.findViewById(R.id.btn_year);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(R.id.textView16);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.txtDisccount;
      TextView txtDisccount = rootView.findViewById(R.id.txtDisccount);
      if (txtDisccount == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other type throws ClassCastException, not
      // the missing-view exception.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, btnMonth, btnSevenDays,
          btnYear, imgClose, linear, textView12, textView13, textView16, txtDisccount, view4);
    }
    // Converts the numeric ID into its package-qualified resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
