/*
 * Wraps the pager screen's layout so callers get typed references to its views without repeated
 * lookups. Calls to inflate create the view tree and pass its root to bind. bind finds each
 * required view by ID and builds the instance through the private constructor only when all of
 * them exist, so the public fields are set once and are never null. The included slider layout is
 * exposed as its own nested binding rather than as a raw view.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telralia.qibla.compass.R;

public final class ActivityPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final ImageView imageView27;

  /**
   * Nested binding for the included slider layout, not a View; reach the slider's views through
   * this object.
   */
  @NonNull
  public final SliderLayoutBinding include2;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityPagerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adHolderB,
      @NonNull ImageView imageView27, @NonNull SliderLayoutBinding include2,
      @NonNull ViewPager pager, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.imageView27 = imageView27;
    this.include2 = include2;
    this.pager = pager;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can build layout parameters, but the false flag makes inflate
    // return the layout root itself instead of the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_pager, parent, false);
    // Attaching is done by hand afterwards, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. The code after
    // the block reports the ID recorded last, which is the first missing view in declaration
    // order.
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(R.id.adHolderB);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(R.id.imageView27);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(R.id.include2);
      if (include2 == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so anything it throws
      // surfaces before the pager lookup runs.
      SliderLayoutBinding binding_include2 = SliderLayoutBinding.bind(include2);

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other type fails
      // here with a ClassCastException, not with the missing-view message.
      return new ActivityPagerBinding((ConstraintLayout) rootView, adHolderB, imageView27,
          binding_include2, pager, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
