/*
 * Holds typed references to the views of the activity_date layout, so callers reach the
 * swipe-to-refresh root, the tab strip, the pager, the ad frame and the included header without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * every field and then calls the private constructor, and it can also be called directly on a tree
 * that was inflated elsewhere. A layout without a required id fails inside bind with a
 * NullPointerException naming that id, instead of failing later when the view is first used.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telralia.qibla.compass.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDateBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final FrameLayout adHolderB;

    /**
     * This is the same object as the private root. bind fills it by casting the root view, not by
     * an id lookup, so it is non-null whenever binding succeeds.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * This holds the binding that HeaderLayoutBinding.bind returns for the view found under
     * top_layout, not that raw view.
     */
    @NonNull
    public final HeaderLayoutBinding topLayout;

    @NonNull
    public final ViewPager2 vp;

    private ActivityDateBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull FrameLayout adHolderB, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TabLayout tabLayout, @NonNull HeaderLayoutBinding topLayout,
            @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.adHolderB = adHolderB;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.topLayout = topLayout;
        this.vp = vp;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can derive layout params from it, but the inflater
        // is told not to attach, and attaching is done afterwards by hand. When attachToParent is
        // true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding that view's id, so the
        // code after the block reports exactly the first missing view. Reaching the return skips
        // that code.
        missingId: {
            id = R.id.adHolderB;
            FrameLayout adHolderB = rootView.findViewById(id);
            if (adHolderB == null) {
                break missingId;
            }

            // No lookup here. The root itself is cast, which throws ClassCastException if the
            // layout's root is not a SwipeRefreshLayout.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_layout;
            View topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }
            HeaderLayoutBinding binding_topLayout = HeaderLayoutBinding.bind(topLayout);

            id = R.id.vp;
            ViewPager2 vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            return new ActivityDateBinding((SwipeRefreshLayout) rootView, adHolderB, refreshLayout,
                    tabLayout, binding_topLayout, vp);
        }
        // Converts the numeric id into its full resource name, such as package:id/tabLayout, for a
        // readable message. Lookup order decides which name appears: if both tabLayout and vp are
        // absent, only tabLayout is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
