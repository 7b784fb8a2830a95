/*
 * Binds the quran_translation_header_row layout, whose only view is a TextView root. The text
 * field and getRoot return the same instance. bind performs no child lookups; it only rejects a
 * null root and casts it to TextView.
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

public final class QuranTranslationHeaderRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private QuranTranslationHeaderRowBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranTranslationHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranTranslationHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.quran_translation_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranTranslationHeaderRowBinding bind(@NonNull View rootView) {
    // Named null check; a root of another type fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new QuranTranslationHeaderRowBinding((TextView) rootView, text);
  }
}
