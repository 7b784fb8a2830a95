/*
 * Binds a layout whose contents are inflated straight into a caller-supplied parent, exposing a
 * ProgressBar and a RecyclerView. Unlike the other bindings, the root held here is that parent,
 * not a new layout root, and it is typed only as View. inflate adds the contents to the parent and
 * then passes the parent to bind, which finds both children by ID or throws an exception naming
 * the missing one.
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

public final class ActivitySurahAudioManagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySurahAudioManagerBinding(@NonNull View rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form, and it always needs a parent because the contents are added to
   * it.
   */
  @NonNull
  public static ActivitySurahAudioManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no flag, inflate attaches the new views to the parent and returns
    // the parent.
    inflater.inflate(R.layout.activity_surah_audio_manager, parent);
    // bind searches the parent, so getRoot returns the caller's own ViewGroup; lookups can also
    // match views with these IDs that the parent already held.
    return bind(parent);
  }

  @NonNull
  public static ActivitySurahAudioManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ActivitySurahAudioManagerBinding(rootView, progress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
