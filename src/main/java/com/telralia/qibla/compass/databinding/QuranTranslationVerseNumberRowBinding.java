/*
 * Binds the quran_translation_verse_number_row layout, whose only view is an AyahNumberView root.
 * The ayahNumber field and getRoot hold the same instance. bind looks nothing up by id; it checks
 * the root for null and casts it to AyahNumberView.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.view.AyahNumberView;

public final class QuranTranslationVerseNumberRowBinding implements ViewBinding {
  @NonNull
  private final AyahNumberView rootView;

  @NonNull
  public final AyahNumberView ayahNumber;

  private QuranTranslationVerseNumberRowBinding(@NonNull AyahNumberView rootView,
      @NonNull AyahNumberView ayahNumber) {
    this.rootView = rootView;
    this.ayahNumber = ayahNumber;
  }

  @Override
  @NonNull
  public AyahNumberView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranTranslationVerseNumberRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranTranslationVerseNumberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.quran_translation_verse_number_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranTranslationVerseNumberRowBinding bind(@NonNull View rootView) {
    // Named null check. A root of any type other than AyahNumberView throws ClassCastException at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AyahNumberView ayahNumber = (AyahNumberView) rootView;

    return new QuranTranslationVerseNumberRowBinding((AyahNumberView) rootView, ayahNumber);
  }
}
