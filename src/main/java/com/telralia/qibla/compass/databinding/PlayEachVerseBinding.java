/*
 * Binds play_each_verse, a LinearLayout root containing one com.shawnlin.numberpicker
 * NumberPicker. Bind looks up that picker by id and throws with its resource name if it is absent.
 * Both inflate methods end in bind.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class PlayEachVerseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker repeatVersePicker;

  private PlayEachVerseBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker repeatVersePicker) {
    this.rootView = rootView;
    this.repeatVersePicker = repeatVersePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayEachVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayEachVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation gives bind the LinearLayout root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.play_each_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayEachVerseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a missing-view exception always names repeat_verse_picker.
      id = R.id.repeat_verse_picker;
      NumberPicker repeatVersePicker = rootView.findViewById(id);
      if (repeatVersePicker == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new PlayEachVerseBinding((LinearLayout) rootView, repeatVersePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
