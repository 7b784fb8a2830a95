/*
 * Binds the quran_translation_spacer_row layout, whose only view is a DividerView root. The
 * divider field and getRoot are the same instance. bind does no lookups by id; it rejects a null
 * root and casts it to DividerView.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.view.DividerView;

public final class QuranTranslationSpacerRowBinding implements ViewBinding {
  @NonNull
  private final DividerView rootView;

  @NonNull
  public final DividerView divider;

  private QuranTranslationSpacerRowBinding(@NonNull DividerView rootView,
      @NonNull DividerView divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public DividerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranTranslationSpacerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the spacer is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranTranslationSpacerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual attachment follows, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.quran_translation_spacer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranTranslationSpacerRowBinding bind(@NonNull View rootView) {
    // Fails with a message naming rootView on null. If the root is any view other than a
    // DividerView, the cast throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DividerView divider = (DividerView) rootView;

    return new QuranTranslationSpacerRowBinding((DividerView) rootView, divider);
  }
}
