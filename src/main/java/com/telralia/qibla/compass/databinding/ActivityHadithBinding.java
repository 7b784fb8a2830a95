/*
 * Binds the activity_hadith layout, a RelativeLayout root, to typed fields for an ad holder, a
 * content column, a header row, three text views and a nested slider binding. inflate builds the
 * view tree and hands it to bind. bind walks the required ids in a fixed order, casting the root
 * for layoutAllah and passing the slider_layout view to SliderLayoutBinding.bind. The first id
 * that findViewById cannot resolve ends the walk and is reported in a NullPointerException, so a
 * partly filled binding is never returned.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityHadithBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  /**
   * Holds the root RelativeLayout itself, since bind assigns the cast root here as well as to
   * rootView.
   */
  @NonNull
  public final RelativeLayout layoutAllah;

  @NonNull
  public final LinearLayout lytContent;

  /**
   * A nested binding rather than a View: bind hands the view found under slider_layout to
   * SliderLayoutBinding.bind and stores what that returns.
   */
  @NonNull
  public final SliderLayoutBinding sliderLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtArabic;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtTitle;

  private ActivityHadithBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adHolderB,
      @NonNull RelativeLayout layoutAllah, @NonNull LinearLayout lytContent,
      @NonNull SliderLayoutBinding sliderLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView txtArabic, @NonNull TextView txtEnglish, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.layoutAllah = layoutAllah;
    this.lytContent = lytContent;
    this.sliderLayout = sliderLayout;
    this.topLayout = topLayout;
    this.txtArabic = txtArabic;
    this.txtEnglish = txtEnglish;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHadithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hadith, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHadithBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(id);
      if (adHolderB == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of any other type fails here with
      // ClassCastException before lyt_content or any later id is checked.
      RelativeLayout layoutAllah = (RelativeLayout) rootView;
      id = R.id.lyt_content;
      LinearLayout lytContent = rootView.findViewById(id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      View sliderLayout = rootView.findViewById(id);
      if (sliderLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so SliderLayoutBinding.bind always receives a view that
      // was found.
      SliderLayoutBinding binding_sliderLayout = SliderLayoutBinding.bind(sliderLayout);

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_arabic;
      TextView txtArabic = rootView.findViewById(id);
      if (txtArabic == null) {
        break missingId;
      }

      id = R.id.txt_english;
      TextView txtEnglish = rootView.findViewById(id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityHadithBinding((RelativeLayout) rootView, adHolderB, layoutAllah,
          lytContent, binding_sliderLayout, topLayout, txtArabic, txtEnglish, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
