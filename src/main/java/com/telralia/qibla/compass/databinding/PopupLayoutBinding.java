/*
 * Binds popup_layout, a CardView root holding a LinearLayout arabicModeBox, a CheckBox and three
 * text views: txtHelp, txtJump and txtSettings. Bind finds the five children by id in a fixed
 * order and throws at the first one absent, naming its resource. The inflate methods inflate
 * detached and then delegate to bind.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout arabicModeBox;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtJump;

  @NonNull
  public final TextView txtSettings;

  private PopupLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout arabicModeBox,
      @NonNull CheckBox checkBox, @NonNull TextView txtHelp, @NonNull TextView txtJump,
      @NonNull TextView txtSettings) {
    this.rootView = rootView;
    this.arabicModeBox = arabicModeBox;
    this.checkBox = checkBox;
    this.txtHelp = txtHelp;
    this.txtJump = txtJump;
    this.txtSettings = txtSettings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the CardView root for bind. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break carries the failing id out. If check_box is
    // missing, arabic_mode_box was found first, id holds R.id.check_box and the message names it.
    missingId: {
      id = R.id.arabic_mode_box;
      LinearLayout arabicModeBox = rootView.findViewById(id);
      if (arabicModeBox == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = rootView.findViewById(id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_jump;
      TextView txtJump = rootView.findViewById(id);
      if (txtJump == null) {
        break missingId;
      }

      id = R.id.txt_settings;
      TextView txtSettings = rootView.findViewById(id);
      if (txtSettings == null) {
        break missingId;
      }

      // Requires a CardView root; any other type throws ClassCastException.
      return new PopupLayoutBinding((CardView) rootView, arabicModeBox, checkBox, txtHelp, txtJump,
          txtSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
