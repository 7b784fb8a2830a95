package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.facebook.ads.NativeAdLayout;

/**
 * Binding for activity_alarm: the shared header, the native-ad container and the stop button, in a
 * vertical LinearLayout root.
 */
public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the ad SDK's NativeAdLayout, because the alarm screen passes it to AdOptionsView as
   * the ad layout, besides using it as the parent the ad card is inflated into.
   */
  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final Button stopAlarm;

  /**
   * This field is a binding, not a View; the header's views are reached through its fields.
   */
  @NonNull
  public final HeaderLayoutBinding topLayout;

  private ActivityAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdLayout nativeAdLayout, @NonNull Button stopAlarm,
      @NonNull HeaderLayoutBinding topLayout) {
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
    this.stopAlarm = stopAlarm;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups follow field order; the first view not found ends the block with id still set, and
    // only that one is reported.
    missingId: {
      id = R.id.nativeAdLayout;
      NativeAdLayout nativeAdLayout = rootView.findViewById(id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.stopAlarm;
      Button stopAlarm = rootView.findViewById(id);
      if (stopAlarm == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The include is found as a plain View and handed to HeaderLayoutBinding.bind, which checks
      // the included views itself.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_topLayout = HeaderLayoutBinding.bind(topLayout);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAlarmBinding((LinearLayout) rootView, nativeAdLayout, stopAlarm,
          binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
