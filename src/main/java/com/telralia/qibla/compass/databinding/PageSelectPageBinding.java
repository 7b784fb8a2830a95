/*
 * Binds page_select_page, a FrameLayout root holding title and description texts, an ImageView
 * preview, a ProgressBar and a FloatingActionButton. The inflate methods inflate detached and pass
 * the root to bind. Bind finds the five children by id in a fixed order and stops at the first one
 * missing, throwing with that id's resource name.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PageSelectPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private PageSelectPageBinding(@NonNull FrameLayout rootView, @NonNull TextView description,
      @NonNull FloatingActionButton fab, @NonNull ImageView preview,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.fab = fab;
    this.preview = preview;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the FrameLayout root, not the parent. The addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.page_select_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSelectPageBinding bind(@NonNull View rootView) {
    int id;
    // The order is description, fab, preview, progress_bar, title. If both preview and title are
    // absent, id stops at R.id.preview, so only the first missing view is reported.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a FrameLayout root, otherwise ClassCastException.
      return new PageSelectPageBinding((FrameLayout) rootView, description, fab, preview,
          progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
