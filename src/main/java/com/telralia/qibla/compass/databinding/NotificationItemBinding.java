/*
 * Binds notification_item, a layout that is a single SwitchMaterial, so rootView and
 * switchNotification are the same view. Bind only rejects null and casts, with no id lookups that
 * could fail. Both inflate methods funnel into it.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  /**
   * Alias of the root under the name callers use.
   */
  @NonNull
  public final SwitchMaterial switchNotification;

  private NotificationItemBinding(@NonNull SwitchMaterial rootView,
      @NonNull SwitchMaterial switchNotification) {
    this.rootView = rootView;
    this.switchNotification = switchNotification;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the switch itself rather than the parent. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    SwitchMaterial switchNotification = (SwitchMaterial) rootView;

    return new NotificationItemBinding((SwitchMaterial) rootView, switchNotification);
  }
}
