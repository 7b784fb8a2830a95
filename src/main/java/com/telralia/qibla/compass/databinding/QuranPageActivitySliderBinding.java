/*
 * Binds the quran_page_activity_slider layout, whose root is itself the sliding panel. getRoot and
 * slidingPanel therefore return the same SlidingUpPanelLayout instance. inflate creates the root
 * and hands it to bind, which does no child lookups; it only checks the root for null and casts
 * it.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.view.SlidingUpPanelLayout;

public final class QuranPageActivitySliderBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  private QuranPageActivitySliderBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull SlidingUpPanelLayout slidingPanel) {
    this.rootView = rootView;
    this.slidingPanel = slidingPanel;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranPageActivitySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranPageActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.quran_page_activity_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranPageActivitySliderBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would otherwise fail on a null root, so the check reports it
    // by name. A root of any other type fails with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;

    return new QuranPageActivitySliderBinding((SlidingUpPanelLayout) rootView, slidingPanel);
  }
}
