/*
 * Wraps the native_ad_item layout, whose root FrameLayout is itself the nativeHolder, so both
 * fields point at one view. Inflation goes through bind, which does no child lookups and so cannot
 * fail on a missing id. It only checks for null and casts.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class NativeAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same reference as rootView, returned under its own name.
   */
  @NonNull
  public final FrameLayout nativeHolder;

  private NativeAdItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout nativeHolder) {
    this.rootView = rootView;
    this.nativeHolder = nativeHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    FrameLayout nativeHolder = (FrameLayout) rootView;

    return new NativeAdItemBinding((FrameLayout) rootView, nativeHolder);
  }
}
