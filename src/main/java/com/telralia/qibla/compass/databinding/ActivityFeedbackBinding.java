/*
 * Binds the activity_feedback layout: a LinearLayout root holding a send button, two EditTexts and
 * six TextViews, presumably selectable feedback topics. The inflate overloads create the tree and
 * pass it to bind. bind looks up each child by id in field order, takes mainView from the root
 * itself, and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id. The binding holds the
 * view references only, so text entry and click handling stay with the caller.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etInput;

    /**
     * This is an alias of the root. bind fills it by casting rootView, so it is the same
     * LinearLayout that getRoot() returns.
     */
    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final TextView tvAds;

    @NonNull
    public final TextView tvNoAccuratePtimes;

    @NonNull
    public final TextView tvNoTranslation;

    @NonNull
    public final TextView tvNotWorkAzan;

    @NonNull
    public final TextView tvNotWorkCompass;

    @NonNull
    public final TextView tvOther;

    /**
     * Argument order must line up with bind's return. The six TextView parameters are adjacent, so
     * a swap compiles but binds the wrong view to a field.
     */
    private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
            @NonNull EditText etEmail, @NonNull EditText etInput, @NonNull LinearLayout mainView,
            @NonNull TextView tvAds, @NonNull TextView tvNoAccuratePtimes,
            @NonNull TextView tvNoTranslation, @NonNull TextView tvNotWorkAzan,
            @NonNull TextView tvNotWorkCompass, @NonNull TextView tvOther) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etEmail = etEmail;
        this.etInput = etInput;
        this.mainView = mainView;
        this.tvAds = tvAds;
        this.tvNoAccuratePtimes = tvNoAccuratePtimes;
        this.tvNoTranslation = tvNoTranslation;
        this.tvNotWorkAzan = tvNotWorkAzan;
        this.tvNotWorkCompass = tvNotWorkCompass;
        this.tvOther = tvOther;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null. The inflater gets parent only for
        // layout params, and addView does the actual attaching.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Labeled block: the first null result breaks out with id naming that view. The throw
        // after the block runs only in that case.
        missingId: {
            id = R.id.btn_send;
            Button btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            // Resource ids match case exactly. The id is et_Email, so a layout declaring et_email
            // would fail this lookup.
            id = R.id.et_Email;
            EditText etEmail = rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            // The root is cast here, between lookups, so a root that is not a LinearLayout throws
            // ClassCastException before tv_ads and the later ids are checked.
            LinearLayout mainView = (LinearLayout) rootView;

            id = R.id.tv_ads;
            TextView tvAds = rootView.findViewById(id);
            if (tvAds == null) {
                break missingId;
            }

            id = R.id.tv_no_accurate_ptimes;
            TextView tvNoAccuratePtimes = rootView.findViewById(id);
            if (tvNoAccuratePtimes == null) {
                break missingId;
            }

            id = R.id.tv_no_translation;
            TextView tvNoTranslation = rootView.findViewById(id);
            if (tvNoTranslation == null) {
                break missingId;
            }

            id = R.id.tv_not_work_azan;
            TextView tvNotWorkAzan = rootView.findViewById(id);
            if (tvNotWorkAzan == null) {
                break missingId;
            }

            id = R.id.tv_not_work_compass;
            TextView tvNotWorkCompass = rootView.findViewById(id);
            if (tvNotWorkCompass == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView tvOther = rootView.findViewById(id);
            if (tvOther == null) {
                break missingId;
            }

            // The first argument and mainView are the same object, both taken from rootView.
            return new ActivityFeedbackBinding((LinearLayout) rootView, btnSend, etEmail, etInput,
                    mainView, tvAds, tvNoAccuratePtimes, tvNoTranslation, tvNotWorkAzan,
                    tvNotWorkCompass, tvOther);
        }
        // The resource name identifies the first missing view in lookup order, such as tv_ads if
        // both it and tv_other are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
