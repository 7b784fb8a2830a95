/*
 * Binds the search layout: a ConstraintLayout root holding a ListView, an EditText for input and a
 * top LinearLayout. bind looks up the three children by ID and builds the instance only when all
 * exist; otherwise it throws an exception naming the first one missing. The inflate methods create
 * the tree and pass its root to bind.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Each instance holds views from one inflated tree; the fields are final and set only through
 * bind.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout topLayout;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ListView listview,
      @NonNull EditText search, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.search = search;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and the false flag makes inflate return the layout
    // root, which bind receives.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching is manual, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // Lookups run in field order. For example, if both listview and search are absent, the first
    // break leaves id at the listview ID, so only listview is reported.
    missingId: {
      id = R.id.listview;
      ListView listview = rootView.findViewById(R.id.listview);
      if (listview == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActivitySearchBinding((ConstraintLayout) rootView, listview, search, topLayout);
    }
    // The numeric ID becomes a qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
