/*
 * Binds the audio_manager layout by inflating it straight into a required parent and then looking
 * up its ProgressBar and RecyclerView under that parent. Unlike bindings built on a detached root,
 * the root kept here is whatever view was handed to bind, typed as plain View, so no cast can
 * fail. Only the two-argument inflate exists, because this layout is always added to a container.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

import java.util.Objects;

public final class AudioManagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  private AudioManagerBinding(@NonNull View rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because inflation attaches directly into it; a null parent fails
    // here with the message "parent" instead of deeper inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, and bind then receives the
    // parent itself, so getRoot returns the caller's container rather than a new view.
    inflater.inflate(R.layout.audio_manager, parent);
    return bind(parent);
  }

  @NonNull
  public static AudioManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is stored as given, with no cast.
      return new AudioManagerBinding(rootView, progress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
