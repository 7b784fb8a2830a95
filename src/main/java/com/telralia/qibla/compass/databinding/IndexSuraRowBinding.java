/*
 * Binds the index_sura_row layout: a CardView root holding four TextViews, an ImageView and a
 * TagsViewGroup. The inflate overloads inflate the view and call bind, which looks up each child
 * by id in order and throws naming the first one missing. The root CardView is stored twice:
 * privately as root for getRoot and publicly as rootView. In a successful bind every field is
 * non-null.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.view.TagsViewGroup;

public final class IndexSuraRowBinding implements ViewBinding {
  /**
   * root backs getRoot; the public rootView field below holds the same CardView, because bind
   * passes one object for both.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView metadata;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final TextView suraNumber;

  @NonNull
  public final TagsViewGroup tags;

  @NonNull
  public final TextView title;

  private IndexSuraRowBinding(@NonNull CardView root, @NonNull TextView metadata,
      @NonNull TextView pageNumber, @NonNull CardView rootView, @NonNull ImageView rowIcon,
      @NonNull TextView suraNumber, @NonNull TagsViewGroup tags, @NonNull TextView title) {
    this.root = root;
    this.metadata = metadata;
    this.pageNumber = pageNumber;
    this.rootView = rootView;
    this.rowIcon = rowIcon;
    this.suraNumber = suraNumber;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static IndexSuraRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexSuraRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; when attachToParent is true the row is
    // added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.index_sura_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexSuraRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.metadata;
      TextView metadata = rootView.findViewById(id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      TextView pageNumber = rootView.findViewById(id);
      if (pageNumber == null) {
        break missingId;
      }

      // rootView_ is the root itself cast to CardView; the trailing underscore keeps it apart from
      // the rootView parameter. The cast fails with ClassCastException if the root is not a
      // CardView.
      CardView rootView_ = (CardView) rootView;

      id = R.id.rowIcon;
      ImageView rowIcon = rootView.findViewById(id);
      if (rowIcon == null) {
        break missingId;
      }

      id = R.id.suraNumber;
      TextView suraNumber = rootView.findViewById(id);
      if (suraNumber == null) {
        break missingId;
      }

      id = R.id.tags;
      // tags must resolve to a TagsViewGroup; a view with this id of another type fails on the
      // assignment rather than on the null check.
      TagsViewGroup tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView_ fills both the root and rootView parameters.
      return new IndexSuraRowBinding(rootView_, metadata, pageNumber, rootView_, rowIcon,
          suraNumber, tags, title);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
