/*
 * Binds play_set_of_verses, a LinearLayout root holding a single com.shawnlin.numberpicker
 * NumberPicker for the repeat range. Inflation always goes through bind. Bind resolves the picker
 * by id and, if it is missing, throws NullPointerException carrying the id's resource name.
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

public final class PlaySetOfVersesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker repeatRangePicker;

  private PlaySetOfVersesBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker repeatRangePicker) {
    this.rootView = rootView;
    this.repeatRangePicker = repeatRangePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaySetOfVersesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaySetOfVersesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root layout itself for bind. Adding it to the parent
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.play_set_of_verses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaySetOfVersesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Since this is the only lookup, a failure here always reports repeat_range_picker.
      id = R.id.repeat_range_picker;
      NumberPicker repeatRangePicker = rootView.findViewById(id);
      if (repeatRangePicker == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout throws ClassCastException at this cast.
      return new PlaySetOfVersesBinding((LinearLayout) rootView, repeatRangePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
