/*
 * Binds R.layout.dialog_calendarevents: a RelativeLayout root with an ImageView, a ListView and a
 * TextView. inflate builds the tree and optionally attaches it. bind then looks up img_close,
 * listview and maintitle in that order and returns a binding only when all three were found.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class DialogCalendareventsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ListView listview;

    @NonNull
    public final TextView maintitle;

    private DialogCalendareventsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgClose, @NonNull ListView listview, @NonNull TextView maintitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.listview = listview;
        this.maintitle = maintitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalendareventsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied and the returned view is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendareventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the RelativeLayout itself is returned; attaching is done by
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_calendarevents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalendareventsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.maintitle;
            TextView maintitle = rootView.findViewById(id);
            if (maintitle == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a different root type throws ClassCastException
            // even though all three children were found.
            return new DialogCalendareventsBinding((RelativeLayout) rootView, imgClose, listview,
                    maintitle);
        }
        // If img_close exists but listview does not, the block exits before maintitle is searched,
        // and id holds R.id.listview. getResourceName expands it into the package:type/entry form
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
