/*
 * Binds the ayah_action_panel_layout, whose LinearLayout root also serves as the sliding layout,
 * to a LinearLayout action bar, a QuranViewPager, an ImageView and an IconPageIndicator. bind
 * looks up those four children by id in order, reuses the root itself for slidingLayout, and
 * throws a NullPointerException naming the first missing id. Both inflate overloads inflate
 * detached, attach on request and then call bind.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.view.IconPageIndicator;
import com.telralia.qibla.compass.view.QuranViewPager;

public final class AyahActionPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ayahActionBar;

  /**
   * The same object as rootView: bind assigns it from the root instead of by a lookup.
   */
  @NonNull
  public final LinearLayout slidingLayout;

  @NonNull
  public final QuranViewPager slidingLayoutPager;

  @NonNull
  public final ImageView slidingMenuClose;

  @NonNull
  public final IconPageIndicator slidingPagerIndicator;

  private AyahActionPanelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ayahActionBar, @NonNull LinearLayout slidingLayout,
      @NonNull QuranViewPager slidingLayoutPager, @NonNull ImageView slidingMenuClose,
      @NonNull IconPageIndicator slidingPagerIndicator) {
    this.rootView = rootView;
    this.ayahActionBar = ayahActionBar;
    this.slidingLayout = slidingLayout;
    this.slidingLayoutPager = slidingLayoutPager;
    this.slidingMenuClose = slidingMenuClose;
    this.slidingPagerIndicator = slidingPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyahActionPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyahActionPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the panel's own root, which must stay the returned view
    // because bind reuses it as slidingLayout.
    View root = inflater.inflate(R.layout.ayah_action_panel_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyahActionPanelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    missingId: {
      id = R.id.ayah_action_bar;
      LinearLayout ayahActionBar = rootView.findViewById(id);
      if (ayahActionBar == null) {
        break missingId;
      }

      // No lookup and no null check: the root fills this field, so this entry can never be
      // reported missing. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout slidingLayout = (LinearLayout) rootView;

      id = R.id.sliding_layout_pager;
      QuranViewPager slidingLayoutPager = rootView.findViewById(id);
      if (slidingLayoutPager == null) {
        break missingId;
      }

      id = R.id.sliding_menu_close;
      ImageView slidingMenuClose = rootView.findViewById(id);
      if (slidingMenuClose == null) {
        break missingId;
      }

      id = R.id.sliding_pager_indicator;
      IconPageIndicator slidingPagerIndicator = rootView.findViewById(id);
      if (slidingPagerIndicator == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as slidingLayout, so getRoot and
      // slidingLayout return the same view.
      return new AyahActionPanelLayoutBinding((LinearLayout) rootView, ayahActionBar, slidingLayout,
          slidingLayoutPager, slidingMenuClose, slidingPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
