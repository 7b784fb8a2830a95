/*
 * Binds the quran_tab layout, which has a RelativeLayout root holding a divider view and a title
 * TextView. inflate builds the root and passes it to bind. bind finds the two children by id,
 * dividerView first and then tab_title. If either is absent, it throws a NullPointerException
 * naming the first missing id instead of returning a partial binding.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class QuranTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tabTitle;

  private QuranTabBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tab root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.quran_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If dividerView is missing, the search stops there and tab_title is never looked up, so the
    // message names dividerView even when both ids are absent.
    missingId: {
      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new QuranTabBinding((RelativeLayout) rootView, dividerView, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
