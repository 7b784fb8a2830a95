/*
 * Connects the notification-settings layout to typed view references, so callers reach its button,
 * close image, six switches and seven text views without looking up ids themselves. Either inflate
 * overload builds the layout and passes its root to bind, which finds each required view under
 * that root and hands them all to the private constructor. bind stops at the first id it cannot
 * find and throws, so a returned instance holds every view.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds one view reference per id in fragment_notification; fields are final and set once, so the
 * binding reflects the tree at bind time and is not updated if views are later removed.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view it is given to
   * RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNotification;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SwitchCompat switchAsr;

  @NonNull
  public final SwitchCompat switchDhuhr;

  /**
   * Fajr and sunrise use SwitchMaterial while the other prayers use SwitchCompat, so a layout
   * change to one switch's class must be matched here, or the typed assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchFajr;

  @NonNull
  public final SwitchCompat switchIshaa;

  @NonNull
  public final SwitchCompat switchMaghrib;

  @NonNull
  public final SwitchMaterial switchSunrise;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView txtAsr;

  @NonNull
  public final TextView txtDhuhr;

  @NonNull
  public final TextView txtFajr;

  @NonNull
  public final TextView txtIshaa;

  @NonNull
  public final TextView txtMaghrib;

  @NonNull
  public final TextView txtSunrise;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNotification,
      @NonNull ImageView imgClose, @NonNull SwitchCompat switchAsr, @NonNull SwitchCompat switchDhuhr,
      @NonNull SwitchMaterial switchFajr, @NonNull SwitchCompat switchIshaa,
      @NonNull SwitchCompat switchMaghrib, @NonNull SwitchMaterial switchSunrise,
      @NonNull TextView text1, @NonNull TextView txtAsr, @NonNull TextView txtDhuhr,
      @NonNull TextView txtFajr, @NonNull TextView txtIshaa, @NonNull TextView txtMaghrib,
      @NonNull TextView txtSunrise) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.imgClose = imgClose;
    this.switchAsr = switchAsr;
    this.switchDhuhr = switchDhuhr;
    this.switchFajr = switchFajr;
    this.switchIshaa = switchIshaa;
    this.switchMaghrib = switchMaghrib;
    this.switchSunrise = switchSunrise;
    this.text1 = text1;
    this.txtAsr = txtAsr;
    this.txtDhuhr = txtDhuhr;
    this.txtFajr = txtFajr;
    this.txtIshaa = txtIshaa;
    this.txtMaghrib = txtMaghrib;
    this.txtSunrise = txtSunrise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout's own root rather
    // than the parent, which bind needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this block with id still set to the id that failed;
    // a full match returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_notification;
      // The variable's declared type picks the cast from findViewById, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-id path.
      Button btnNotification = rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.switch_asr;
      SwitchCompat switchAsr = rootView.findViewById(id);
      if (switchAsr == null) {
        break missingId;
      }

      id = R.id.switch_dhuhr;
      SwitchCompat switchDhuhr = rootView.findViewById(id);
      if (switchDhuhr == null) {
        break missingId;
      }

      id = R.id.switch_fajr;
      SwitchMaterial switchFajr = rootView.findViewById(id);
      if (switchFajr == null) {
        break missingId;
      }

      id = R.id.switch_ishaa;
      SwitchCompat switchIshaa = rootView.findViewById(id);
      if (switchIshaa == null) {
        break missingId;
      }

      id = R.id.switch_maghrib;
      SwitchCompat switchMaghrib = rootView.findViewById(id);
      if (switchMaghrib == null) {
        break missingId;
      }

      id = R.id.switch_sunrise;
      SwitchMaterial switchSunrise = rootView.findViewById(id);
      if (switchSunrise == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt_asr;
      TextView txtAsr = rootView.findViewById(id);
      if (txtAsr == null) {
        break missingId;
      }

      id = R.id.txt_dhuhr;
      TextView txtDhuhr = rootView.findViewById(id);
      if (txtDhuhr == null) {
        break missingId;
      }

      id = R.id.txt_fajr;
      TextView txtFajr = rootView.findViewById(id);
      if (txtFajr == null) {
        break missingId;
      }

      id = R.id.txt_ishaa;
      TextView txtIshaa = rootView.findViewById(id);
      if (txtIshaa == null) {
        break missingId;
      }

      id = R.id.txt_maghrib;
      TextView txtMaghrib = rootView.findViewById(id);
      if (txtMaghrib == null) {
        break missingId;
      }

      id = R.id.txt_sunrise;
      TextView txtSunrise = rootView.findViewById(id);
      if (txtSunrise == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentNotificationBinding((RelativeLayout) rootView, btnNotification, imgClose,
          switchAsr, switchDhuhr, switchFajr, switchIshaa, switchMaghrib, switchSunrise, text1,
          txtAsr, txtDhuhr, txtFajr, txtIshaa, txtMaghrib, txtSunrise);
    }
    // getResourceName gives the full package:type/entry name, so a missing txt_fajr yields a
    // message ending in id/txt_fajr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
