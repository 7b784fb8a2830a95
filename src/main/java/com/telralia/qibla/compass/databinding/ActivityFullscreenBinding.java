/*
 * Wraps the activity_fullscreen layout and holds typed references to its views. Callers either use
 * an inflate overload, which inflates the tree and hands it to bind, or call bind on an existing
 * view. bind looks up each required child and throws a NullPointerException naming the first
 * absent id. The root must itself be a FrameLayout, because bind casts it rather than searching
 * for it.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same FrameLayout as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout screenView;

  private ActivityFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fullscreenContent, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout screenView) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.progressBar = progressBar;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters. Attaching is
    // done by hand below, so the layout root is always what gets bound, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.fullscreen_content;
      TextView fullscreenContent = rootView.findViewById(id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      FrameLayout screenView = (FrameLayout) rootView;

      return new ActivityFullscreenBinding((FrameLayout) rootView, fullscreenContent, progressBar,
          screenView);
    }
    // id still holds the lookup that failed, so a layout lacking progress_bar yields a message
    // naming that entry, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
