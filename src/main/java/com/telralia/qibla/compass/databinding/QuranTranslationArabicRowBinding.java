/*
 * Binds the quran_translation_arabic_row layout, whose only view is a TextView root. The text
 * field and getRoot therefore refer to the same object. bind needs no lookups: it rejects a null
 * root and casts the root to TextView.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class QuranTranslationArabicRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private QuranTranslationArabicRowBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranTranslationArabicRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranTranslationArabicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quran_translation_arabic_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranTranslationArabicRowBinding bind(@NonNull View rootView) {
    // The null check names the argument in its message. A root that is not a TextView fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new QuranTranslationArabicRowBinding((TextView) rootView, text);
  }
}
