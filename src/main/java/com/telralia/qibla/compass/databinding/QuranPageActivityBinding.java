/*
 * Gives typed access to the views of the quran_page_activity layout, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which then pass the new root to bind, or passes an already inflated root straight to
 * bind. bind looks up eight child views by id in a fixed order, and it builds the binding only
 * when every one of them is found. The first id that is not found ends the search and is reported
 * by its resource name in a NullPointerException. The root must be a FitSystemRelativeLayout,
 * because bind casts it to that type.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.NonRestoringViewPager;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.view.AudioStatusBar;
import com.telralia.qibla.compass.view.AyahToolBar;
import com.telralia.qibla.compass.view.FitSystemRelativeLayout;
import com.telralia.qibla.compass.view.QuranSpinner;

public final class QuranPageActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as the layout's root class so callers need
   * no cast.
   */
  @NonNull
  private final FitSystemRelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor and is non-null in any binding that bind
   * returns, so callers can use it without checking.
   */
  @NonNull
  public final AudioStatusBar audioArea;

  @NonNull
  public final AyahToolBar ayahToolbar;

  @NonNull
  public final NonRestoringViewPager quranPager;

  @NonNull
  public final QuranSpinner spinner;

  @NonNull
  public final CardView spinnerBg;

  @NonNull
  public final View statusBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarArea;

  private QuranPageActivityBinding(@NonNull FitSystemRelativeLayout rootView,
      @NonNull AudioStatusBar audioArea, @NonNull AyahToolBar ayahToolbar,
      @NonNull NonRestoringViewPager quranPager, @NonNull QuranSpinner spinner,
      @NonNull CardView spinnerBg, @NonNull View statusBg, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarArea) {
    this.rootView = rootView;
    this.audioArea = audioArea;
    this.ayahToolbar = ayahToolbar;
    this.quranPager = quranPager;
    this.spinner = spinner;
    this.spinnerBg = spinnerBg;
    this.statusBg = statusBg;
    this.toolbar = toolbar;
    this.toolbarArea = toolbarArea;
  }

  @Override
  @NonNull
  public FitSystemRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens by hand below, while parent is
    // still used to build the root's layout params. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.quran_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranPageActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null leaves this block early with id still holding the view that
    // failed. Falling out of the block reaches the error path below, so only a complete set of
    // views reaches the constructor.
    missingId: {
      id = R.id.audio_area;
      AudioStatusBar audioArea = rootView.findViewById(id);
      if (audioArea == null) {
        break missingId;
      }

      id = R.id.ayah_toolbar;
      AyahToolBar ayahToolbar = rootView.findViewById(id);
      if (ayahToolbar == null) {
        break missingId;
      }

      id = R.id.quran_pager;
      NonRestoringViewPager quranPager = rootView.findViewById(id);
      if (quranPager == null) {
        break missingId;
      }

      id = R.id.spinner;
      QuranSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_bg;
      CardView spinnerBg = rootView.findViewById(id);
      if (spinnerBg == null) {
        break missingId;
      }

      id = R.id.status_bg;
      View statusBg = rootView.findViewById(id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_area;
      FrameLayout toolbarArea = rootView.findViewById(id);
      if (toolbarArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FitSystemRelativeLayout.
      return new QuranPageActivityBinding((FitSystemRelativeLayout) rootView, audioArea,
          ayahToolbar, quranPager, spinner, spinnerBg, statusBg, toolbar, toolbarArea);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. For
    // example, a missing toolbar is reported by its toolbar entry name rather than by a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
