/*
 * Binds the index_header_row layout, whose RelativeLayout root holds two TextViews. The inflate
 * overloads create the view and pass it to bind. bind takes the root itself as juzHeader, looks up
 * pageNumber and title, and throws naming the first one not found.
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

public final class IndexHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout juzHeader;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final TextView title;

  private IndexHeaderRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout juzHeader, @NonNull TextView pageNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.juzHeader = juzHeader;
    this.pageNumber = pageNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attachment happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.index_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexHeaderRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // juzHeader is the root cast to RelativeLayout, so juzHeader and getRoot return the same
      // object. This step comes before any id is set and cannot break out; a wrong root type fails
      // with ClassCastException instead.
      RelativeLayout juzHeader = (RelativeLayout) rootView;

      // pageNumber is looked up before title, so if both are missing the exception names
      // pageNumber.
      id = R.id.pageNumber;
      TextView pageNumber = rootView.findViewById(id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as juzHeader.
      return new IndexHeaderRowBinding((RelativeLayout) rootView, juzHeader, pageNumber, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
