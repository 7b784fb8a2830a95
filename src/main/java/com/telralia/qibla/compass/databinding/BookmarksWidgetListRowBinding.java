/*
 * Binds a RelativeLayout row from R.layout.bookmarks_widget_list_row to its two TextViews and its
 * ImageView, exposing them as final fields. Both inflate overloads end in bind, which looks up the
 * three children and returns a populated instance or throws. widgetItem is the root itself rather
 * than a looked-up child, so it and getRoot return the same object.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class BookmarksWidgetListRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView suraMetaData;

    @NonNull
    public final TextView suraTitle;

    @NonNull
    public final ImageView widgetFavoriteIcon;

    /**
     * Same object as rootView. bind assigns it by casting the root rather than through
     * findViewById, so it can never be reported missing.
     */
    @NonNull
    public final RelativeLayout widgetItem;

    private BookmarksWidgetListRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView suraMetaData, @NonNull TextView suraTitle,
            @NonNull ImageView widgetFavoriteIcon, @NonNull RelativeLayout widgetItem) {
        this.rootView = rootView;
        this.suraMetaData = suraMetaData;
        this.suraTitle = suraTitle;
        this.widgetFavoriteIcon = widgetFavoriteIcon;
        this.widgetItem = widgetItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarksWidgetListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarksWidgetListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true, the view is added
        // afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bookmarks_widget_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookmarksWidgetListRowBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.sura_meta_data;
            TextView suraMetaData = rootView.findViewById(id);
            if (suraMetaData == null) {
                break missingId;
            }

            id = R.id.sura_title;
            TextView suraTitle = rootView.findViewById(id);
            if (suraTitle == null) {
                break missingId;
            }

            id = R.id.widget_favorite_icon;
            ImageView widgetFavoriteIcon = rootView.findViewById(id);
            if (widgetFavoriteIcon == null) {
                break missingId;
            }

            // The root is used directly, so no ID check is needed. If the root is not a
            // RelativeLayout, this cast throws ClassCastException before the constructor runs.
            RelativeLayout widgetItem = (RelativeLayout) rootView;

            return new BookmarksWidgetListRowBinding((RelativeLayout) rootView, suraMetaData,
                    suraTitle, widgetFavoriteIcon, widgetItem);
        }
        // Reached only through break missingId, so id is the ID whose lookup returned null. For
        // example, it is widget_favorite_icon when both TextViews were found but the icon was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
