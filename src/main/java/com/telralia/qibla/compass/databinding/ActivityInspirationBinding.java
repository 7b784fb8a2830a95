/*
 * Binds the activity_inspiration layout, rooted in a ConstraintLayout, to an ad holder, a progress
 * container, a RecyclerView and a header binding. inflate creates the tree, and bind resolves
 * adHolderB, progress_bar, rv and top_layout in that order. bind stops at the first null lookup
 * and throws a NullPointerException that names it. The view under top_layout is not stored
 * directly but is wrapped by HeaderLayoutBinding.bind.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  /**
   * Despite the name, this is typed as a LinearLayout, so the view under progress_bar in this
   * layout must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the nested HeaderLayoutBinding built from the top_layout view rather than the view
   * itself; the view is reached through that binding's getRoot.
   */
  @NonNull
  public final HeaderLayoutBinding topLayout;

  private ActivityInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adHolderB, @NonNull LinearLayout progressBar, @NonNull RecyclerView rv,
      @NonNull HeaderLayoutBinding topLayout) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.progressBar = progressBar;
    this.rv = rv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(id);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Called only after the null check, so the header binder never receives a null view.
      HeaderLayoutBinding binding_topLayout = HeaderLayoutBinding.bind(topLayout);

      return new ActivityInspirationBinding((ConstraintLayout) rootView, adHolderB, progressBar, rv,
          binding_topLayout);
    }
    // id is the last id tried, so if rv is absent the message reports rv even when top_layout is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
