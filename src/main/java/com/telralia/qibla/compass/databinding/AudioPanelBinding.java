/*
 * Binds the audio_panel layout, which holds four QuranSpinner views, a CheckBox and a Button, to
 * checked final references. bind finds each view by id in a fixed order and fails with a
 * NullPointerException naming the first missing one. The root is kept as a plain View, so bind
 * accepts any root type. Both inflate overloads inflate detached, attach only on request and then
 * call bind.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.view.QuranSpinner;

public final class AudioPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button apply;

  /**
   * The spinners are typed as QuranSpinner, so the layout must declare that class under these ids;
   * a plain spinner under the same id would pass the null check but fail the assignment with
   * ClassCastException.
   */
  @NonNull
  public final QuranSpinner endAyahSpinner;

  @NonNull
  public final QuranSpinner endSuraSpinner;

  @NonNull
  public final CheckBox restrictToRange;

  @NonNull
  public final QuranSpinner startAyahSpinner;

  @NonNull
  public final QuranSpinner startSuraSpinner;

  private AudioPanelBinding(@NonNull View rootView, @NonNull Button apply,
      @NonNull QuranSpinner endAyahSpinner, @NonNull QuranSpinner endSuraSpinner,
      @NonNull CheckBox restrictToRange, @NonNull QuranSpinner startAyahSpinner,
      @NonNull QuranSpinner startSuraSpinner) {
    this.rootView = rootView;
    this.apply = apply;
    this.endAyahSpinner = endAyahSpinner;
    this.endSuraSpinner = endSuraSpinner;
    this.restrictToRange = restrictToRange;
    this.startAyahSpinner = startAyahSpinner;
    this.startSuraSpinner = startSuraSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; the parent, when present, only shapes its
    // layout params here.
    View root = inflater.inflate(R.layout.audio_panel, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPanelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // Order matters for the message: if end_sura_spinner and start_ayah_spinner were both missing,
    // end_sura_spinner would be reported and the later lookups skipped.
    missingId: {
      id = R.id.apply;
      Button apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.end_ayah_spinner;
      QuranSpinner endAyahSpinner = rootView.findViewById(id);
      if (endAyahSpinner == null) {
        break missingId;
      }

      id = R.id.end_sura_spinner;
      QuranSpinner endSuraSpinner = rootView.findViewById(id);
      if (endSuraSpinner == null) {
        break missingId;
      }

      id = R.id.restrict_to_range;
      CheckBox restrictToRange = rootView.findViewById(id);
      if (restrictToRange == null) {
        break missingId;
      }

      id = R.id.start_ayah_spinner;
      QuranSpinner startAyahSpinner = rootView.findViewById(id);
      if (startAyahSpinner == null) {
        break missingId;
      }

      id = R.id.start_sura_spinner;
      QuranSpinner startSuraSpinner = rootView.findViewById(id);
      if (startSuraSpinner == null) {
        break missingId;
      }

      // The root goes in uncast, so unlike the bindings typed to a concrete root, no
      // ClassCastException can come from it.
      return new AudioPanelBinding(rootView, apply, endAyahSpinner, endSuraSpinner,
          restrictToRange, startAyahSpinner, startSuraSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
