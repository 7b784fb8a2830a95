/*
 * Wraps the LinearLayout inflated from R.layout.bulk_download_dialog together with its two
 * ForceCompleteTextView children, first_sura_spinner and last_sura_spinner. inflate builds the
 * view tree and hands it to bind. bind finds both children by ID in that order and constructs the
 * binding only when both exist.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.view.ForceCompleteTextView;

public final class BulkDownloadDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ForceCompleteTextView firstSuraSpinner;

    @NonNull
    public final ForceCompleteTextView lastSuraSpinner;

    private BulkDownloadDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ForceCompleteTextView firstSuraSpinner,
            @NonNull ForceCompleteTextView lastSuraSpinner) {
        this.rootView = rootView;
        this.firstSuraSpinner = firstSuraSpinner;
        this.lastSuraSpinner = lastSuraSpinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BulkDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BulkDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attaching, so the returned root is the layout's own view; a
        // true attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.bulk_download_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BulkDownloadDialogBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.first_sura_spinner;
            // findViewById returns the declared type through a generic cast. A view with this ID
            // but of another class therefore fails with ClassCastException at this assignment, not
            // with the missing-view error.
            ForceCompleteTextView firstSuraSpinner = rootView.findViewById(id);
            if (firstSuraSpinner == null) {
                break missingId;
            }

            id = R.id.last_sura_spinner;
            ForceCompleteTextView lastSuraSpinner = rootView.findViewById(id);
            if (lastSuraSpinner == null) {
                break missingId;
            }

            return new BulkDownloadDialogBinding((LinearLayout) rootView, firstSuraSpinner,
                    lastSuraSpinner);
        }
        // If first_sura_spinner is found but last_sura_spinner is not, id was last set to
        // R.id.last_sura_spinner, and the NullPointerException message ends with that resource's
        // full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
