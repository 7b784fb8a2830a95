/*
 * Connects the Qibla screen layout to typed references for its ad holder, compass list, direction
 * and distance texts, two images, pager, tab strip and top row. inflate builds the layout and
 * passes the root to bind, which finds each required view under that root and passes them to the
 * private constructor. bind throws a NullPointerException at the first id not found, so a returned
 * binding has every field set.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telralia.qibla.compass.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Fields are final and filled once, reflecting the view tree only as it was when bind ran.
 */
public final class FragmentQiblaBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final RecyclerView compassRv;

  @NonNull
  public final TextView directionQibla;

  @NonNull
  public final ImageView infoBt;

  @NonNull
  public final ImageView locationCompass;

  @NonNull
  public final TextView qiblaDistance;

  @NonNull
  public final ViewPager2 quibViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private; bind is the only caller.
   */
  private FragmentQiblaBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adHolderB,
      @NonNull RecyclerView compassRv, @NonNull TextView directionQibla, @NonNull ImageView infoBt,
      @NonNull ImageView locationCompass, @NonNull TextView qiblaDistance,
      @NonNull ViewPager2 quibViewPager, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.compassRv = compassRv;
    this.directionQibla = directionQibla;
    this.infoBt = infoBt;
    this.locationCompass = locationCompass;
    this.qiblaDistance = qiblaDistance;
    this.quibViewPager = quibViewPager;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiblaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_qibla, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiblaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still naming the id that failed; success returns inside the
    // block.
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(id);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.compassRv;
      RecyclerView compassRv = rootView.findViewById(id);
      if (compassRv == null) {
        break missingId;
      }

      // Resource ids with underscores, such as direction_Qibla and qibla_Distance, map to
      // camelCase field names, so renaming an id in the layout means renaming the matching lookup
      // here.
      id = R.id.direction_Qibla;
      TextView directionQibla = rootView.findViewById(id);
      if (directionQibla == null) {
        break missingId;
      }

      id = R.id.infoBt;
      ImageView infoBt = rootView.findViewById(id);
      if (infoBt == null) {
        break missingId;
      }

      id = R.id.locationCompass;
      ImageView locationCompass = rootView.findViewById(id);
      if (locationCompass == null) {
        break missingId;
      }

      id = R.id.qibla_Distance;
      TextView qiblaDistance = rootView.findViewById(id);
      if (qiblaDistance == null) {
        break missingId;
      }

      id = R.id.quibViewPager;
      ViewPager2 quibViewPager = rootView.findViewById(id);
      if (quibViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast comes after all lookups and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentQiblaBinding((ConstraintLayout) rootView, adHolderB, compassRv,
          directionQibla, infoBt, locationCompass, qiblaDistance, quibViewPager, tabLayout,
          topLayout);
    }
    // Gives the full package:type/entry name of the failed id, e.g. a missing tabLayout ends the
    // message with id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
