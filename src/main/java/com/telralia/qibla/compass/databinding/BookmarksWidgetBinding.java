/*
 * Holds typed references to the LinearLayout root of R.layout.bookmarks_widget and six of its
 * child views, so callers read fields instead of calling findViewById themselves. Both inflate
 * overloads end in bind, which resolves every child once, in a fixed order, and either returns a
 * fully populated instance or throws. No partially built binding is ever returned. All fields are
 * final and set only by the private constructor, so a binding stays tied to the view tree it was
 * built from.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class BookmarksWidgetBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns the concrete LinearLayout type
     * rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ListView listViewWidget;

    @NonNull
    public final ImageButton searchWidgetBtnJump;

    @NonNull
    public final ImageButton widgetBtnGoToQuran;

    @NonNull
    public final ImageButton widgetBtnSearch;

    @NonNull
    public final ImageButton widgetIconButton;

    private BookmarksWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
            @NonNull ListView listViewWidget, @NonNull ImageButton searchWidgetBtnJump,
            @NonNull ImageButton widgetBtnGoToQuran, @NonNull ImageButton widgetBtnSearch,
            @NonNull ImageButton widgetIconButton) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listViewWidget = listViewWidget;
        this.searchWidgetBtnJump = searchWidgetBtnJump;
        this.widgetBtnGoToQuran = widgetBtnGoToQuran;
        this.widgetBtnSearch = widgetBtnSearch;
        this.widgetIconButton = widgetIconButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarksWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater nothing to build LayoutParams from, so the root's
        // layout_ attributes from the XML are not applied, and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarksWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent is used only to create LayoutParams and
        // inflate returns the inflated view, not the parent. Attaching is done separately by
        // addView, which throws NullPointerException if attachToParent is true while parent is
        // null.
        View root = inflater.inflate(R.layout.bookmarks_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookmarksWidgetBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.empty_view;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.list_view_widget;
            ListView listViewWidget = rootView.findViewById(id);
            if (listViewWidget == null) {
                break missingId;
            }

            id = R.id.search_widget_btn_jump;
            ImageButton searchWidgetBtnJump = rootView.findViewById(id);
            if (searchWidgetBtnJump == null) {
                break missingId;
            }

            id = R.id.widget_btn_go_to_quran;
            ImageButton widgetBtnGoToQuran = rootView.findViewById(id);
            if (widgetBtnGoToQuran == null) {
                break missingId;
            }

            id = R.id.widget_btn_search;
            ImageButton widgetBtnSearch = rootView.findViewById(id);
            if (widgetBtnSearch == null) {
                break missingId;
            }

            id = R.id.widget_icon_button;
            ImageButton widgetIconButton = rootView.findViewById(id);
            if (widgetIconButton == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException rather than with the missing-view error.
            return new BookmarksWidgetBinding((LinearLayout) rootView, emptyView, listViewWidget,
                    searchWidgetBtnJump, widgetBtnGoToQuran, widgetBtnSearch, widgetIconButton);
        }
        // id still holds the ID whose lookup failed, and getResourceName expands it into the full
        // resource name for the message. For example, if list_view_widget is absent, the lookups
        // stop there, search_widget_btn_jump is never searched, and the message names
        // list_view_widget.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
