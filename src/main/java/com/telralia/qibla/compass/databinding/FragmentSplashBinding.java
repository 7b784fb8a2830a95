/*
 * Binds the fragment_splash layout, whose ConstraintLayout root holds a ProgressBar. The inflate
 * overloads create the view and hand it to bind; bind checks the single child it needs and throws
 * if that child is absent.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout4, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.frameLayout4 = frameLayout4;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // frameLayout4 is the root itself, not a child found by id, so it and getRoot return the same
    // object. The cast fails with ClassCastException if the view is not a ConstraintLayout.
    ConstraintLayout frameLayout4 = (ConstraintLayout) rootView;

    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // progressBar is the only lookup. If no view in the root's subtree has this id, the block is
      // left and the exception names progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, frameLayout4, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
