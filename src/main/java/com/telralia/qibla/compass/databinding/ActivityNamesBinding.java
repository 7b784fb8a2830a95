/*
 * Binds the activity_names layout, rooted in a RelativeLayout, to an ad holder, four LinearLayout
 * rows, four ImageViews and four TextViews. inflate creates the tree and passes it to bind. bind
 * resolves thirteen ids one by one, from adHolderB through txt_name_meaning, and builds the
 * binding only if every lookup succeeds. layoutAllah is not looked up; it is the cast root itself.
 * The first missing id stops the walk and is named in a NullPointerException, so the fields are
 * never left null.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityNamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView imgAllah;

  @NonNull
  public final ImageView imgSliderNext;

  @NonNull
  public final ImageView imgSliderPrevious;

  @NonNull
  public final ImageView imgTone;

  /**
   * The same object as rootView: bind casts the root into rootView2 and passes it here.
   */
  @NonNull
  public final RelativeLayout layoutAllah;

  @NonNull
  public final LinearLayout lytContent;

  /**
   * Unlike in ActivityHadithBinding, slider_layout is bound directly as a LinearLayout, not
   * through a nested binding.
   */
  @NonNull
  public final LinearLayout sliderLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtNameAr;

  @NonNull
  public final TextView txtNameEn;

  @NonNull
  public final TextView txtNameMeaning;

  /**
   * Private, so instances come only from bind, which passes the constructor a non-null value for
   * every argument.
   */
  private ActivityNamesBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adHolderB,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView imgAllah,
      @NonNull ImageView imgSliderNext, @NonNull ImageView imgSliderPrevious,
      @NonNull ImageView imgTone, @NonNull RelativeLayout layoutAllah,
      @NonNull LinearLayout lytContent, @NonNull LinearLayout sliderLayout,
      @NonNull LinearLayout topLayout, @NonNull TextView txtCounter, @NonNull TextView txtNameAr,
      @NonNull TextView txtNameEn, @NonNull TextView txtNameMeaning) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.bottomLayout = bottomLayout;
    this.imgAllah = imgAllah;
    this.imgSliderNext = imgSliderNext;
    this.imgSliderPrevious = imgSliderPrevious;
    this.imgTone = imgTone;
    this.layoutAllah = layoutAllah;
    this.lytContent = lytContent;
    this.sliderLayout = sliderLayout;
    this.topLayout = topLayout;
    this.txtCounter = txtCounter;
    this.txtNameAr = txtNameAr;
    this.txtNameEn = txtNameEn;
    this.txtNameMeaning = txtNameMeaning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamesBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(id);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img_allah;
      ImageView imgAllah = rootView.findViewById(id);
      if (imgAllah == null) {
        break missingId;
      }

      id = R.id.img_slider_next;
      ImageView imgSliderNext = rootView.findViewById(id);
      if (imgSliderNext == null) {
        break missingId;
      }

      id = R.id.img_slider_previous;
      ImageView imgSliderPrevious = rootView.findViewById(id);
      if (imgSliderPrevious == null) {
        break missingId;
      }

      id = R.id.img_tone;
      ImageView imgTone = rootView.findViewById(id);
      if (imgTone == null) {
        break missingId;
      }

      // The cast sits mid-sequence. A root that is not a RelativeLayout throws ClassCastException
      // after the first six lookups have passed but before lyt_content is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      id = R.id.lyt_content;
      LinearLayout lytContent = rootView.findViewById(id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      LinearLayout sliderLayout = rootView.findViewById(id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_counter;
      TextView txtCounter = rootView.findViewById(id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txt_name_ar;
      TextView txtNameAr = rootView.findViewById(id);
      if (txtNameAr == null) {
        break missingId;
      }

      id = R.id.txt_name_en;
      TextView txtNameEn = rootView.findViewById(id);
      if (txtNameEn == null) {
        break missingId;
      }

      id = R.id.txt_name_meaning;
      TextView txtNameMeaning = rootView.findViewById(id);
      if (txtNameMeaning == null) {
        break missingId;
      }

      // The thirteen found views and the root go in constructor order, with rootView2 filling
      // layoutAllah, so the root appears twice.
      return new ActivityNamesBinding((RelativeLayout) rootView, adHolderB, bottomLayout, imgAllah,
          imgSliderNext, imgSliderPrevious, imgTone, rootView2, lytContent, sliderLayout,
          topLayout, txtCounter, txtNameAr, txtNameEn, txtNameMeaning);
    }
    // When several ids are missing, only the first in lookup order is reported; if img_tone and
    // txt_counter were both absent, the message names img_tone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
