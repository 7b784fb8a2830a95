/*
 * Holds direct references to every view of the activity_tasbee layout that carries an id, so
 * callers reach the counters, buttons, guidelines and list without repeated lookups. Instances
 * come only from bind, which is reached directly or through either inflate overload; bind looks
 * each view up once under the root, and the private constructor only stores the results in final
 * fields. A missing view stops construction with a NullPointerException naming the first absent
 * id, so any binding that exists has all twenty-two views non-null. getRoot returns the
 * ConstraintLayout that was passed to bind.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Fixed once built: every field is final and set only by the private constructor, so the
 * references stay those of the view tree that was bound.
 */
public final class ActivityTasbeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnCountType;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView countMinus;

  @NonNull
  public final ImageView countPlus;

  @NonNull
  public final LinearLayout counterLayout;

  /**
   * The five guidelines are positioning aids inside the ConstraintLayout, but bind still requires
   * each one, so taking any of them out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline2a;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView imgTasbeeh;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView tCount;

  @NonNull
  public final TextView tTotal;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtTotal;

  /**
   * Only bind calls this, and only after every argument has passed its null check; the arguments
   * follow the same order as the fields.
   */
  private ActivityTasbeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adHolderB, @NonNull CardView bottomLayout, @NonNull ImageView btnClear,
      @NonNull TextView btnCountType, @NonNull ImageView btnMute, @NonNull CardView cardView,
      @NonNull ImageView countMinus, @NonNull ImageView countPlus,
      @NonNull LinearLayout counterLayout, @NonNull Guideline guideline2,
      @NonNull Guideline guideline2a, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView imgFullscreen,
      @NonNull ImageView imgTasbeeh, @NonNull RecyclerView recyclerview, @NonNull TextView slash,
      @NonNull TextView tCount, @NonNull TextView tTotal, @NonNull LinearLayout topLayout,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.bottomLayout = bottomLayout;
    this.btnClear = btnClear;
    this.btnCountType = btnCountType;
    this.btnMute = btnMute;
    this.cardView = cardView;
    this.countMinus = countMinus;
    this.countPlus = countPlus;
    this.counterLayout = counterLayout;
    this.guideline2 = guideline2;
    this.guideline2a = guideline2a;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imgFullscreen = imgFullscreen;
    this.imgTasbeeh = imgTasbeeh;
    this.recyclerview = recyclerview;
    this.slash = slash;
    this.tCount = tCount;
    this.tTotal = tTotal;
    this.topLayout = topLayout;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasbeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasbeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root instead of the
    // parent; a given parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_tasbee, parent, false);
    // Attaching is done by hand after inflation, so passing true needs a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasbeeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // Lookups run in the order listed, so only the first missing view is reported: if btn_mute and
    // slash were both absent, the exception would name btn_mute and slash would never be looked
    // up.
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(id);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_count_type;
      TextView btnCountType = rootView.findViewById(id);
      if (btnCountType == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageView btnMute = rootView.findViewById(id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.countMinus;
      ImageView countMinus = rootView.findViewById(id);
      if (countMinus == null) {
        break missingId;
      }

      id = R.id.count_plus;
      ImageView countPlus = rootView.findViewById(id);
      if (countPlus == null) {
        break missingId;
      }

      id = R.id.counter_layout;
      LinearLayout counterLayout = rootView.findViewById(id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline2a;
      Guideline guideline2a = rootView.findViewById(id);
      if (guideline2a == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.img_fullscreen;
      ImageView imgFullscreen = rootView.findViewById(id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.img_tasbeeh;
      ImageView imgTasbeeh = rootView.findViewById(id);
      if (imgTasbeeh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = rootView.findViewById(id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.t_count;
      TextView tCount = rootView.findViewById(id);
      if (tCount == null) {
        break missingId;
      }

      id = R.id.t_total;
      TextView tTotal = rootView.findViewById(id);
      if (tTotal == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root is cast to ConstraintLayout,
      // so a root of another type throws ClassCastException even though every child was found.
      return new ActivityTasbeeBinding((ConstraintLayout) rootView, adHolderB, bottomLayout,
          btnClear, btnCountType, btnMute, cardView, countMinus, countPlus, counterLayout,
          guideline2, guideline2a, guideline3, guideline4, guideline5, imgFullscreen, imgTasbeeh,
          recyclerview, slash, tCount, tTotal, topLayout, txtTotal);
    }
    // Turns the failing numeric id into its full resource name, in package:type/entry form, so the
    // message names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
