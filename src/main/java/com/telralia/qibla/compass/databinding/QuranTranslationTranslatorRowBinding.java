/*
 * Binds the quran_translation_translator_row layout, whose single view is a TextView root. The
 * text field and getRoot both refer to that one instance. bind runs no child lookups; it only
 * checks the root for null and casts it to TextView.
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

public final class QuranTranslationTranslatorRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private QuranTranslationTranslatorRowBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranTranslationTranslatorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so it stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranTranslationTranslatorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens manually below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quran_translation_translator_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranTranslationTranslatorRowBinding bind(@NonNull View rootView) {
    // Null is rejected with a named message. Any root other than a TextView fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new QuranTranslationTranslatorRowBinding((TextView) rootView, text);
  }
}
