/*
 * Binds the activity_names_list layout, a RelativeLayout root, to its RecyclerView and top row.
 * inflate builds the tree, and bind resolves list_names and then top_layout, throwing a
 * NullPointerException naming the first one missing. The root is cast only once both are found.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityNamesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under list_names must be a RecyclerView. A view of another type there fails the
   * assignment with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RecyclerView listNames;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityNamesListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listNames, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.listNames = listNames;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards when requested, so the method always
    // binds the layout root and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_names_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamesListBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.list_names;
      RecyclerView listNames = rootView.findViewById(id);
      if (listNames == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityNamesListBinding((RelativeLayout) rootView, listNames, topLayout);
    }
    // If both ids are missing, only list_names is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
