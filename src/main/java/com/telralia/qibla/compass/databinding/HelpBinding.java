/*
 * Binds the help layout: a ScrollView root holding three TextViews. The inflate overloads create
 * the view and call bind, which finds email_us, txtHelp and txtHelpTitle by id in that order. It
 * throws naming the first missing id, so a returned binding has all three.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class HelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView emailUs;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtHelpTitle;

  private HelpBinding(@NonNull ScrollView rootView, @NonNull TextView emailUs,
      @NonNull TextView txtHelp, @NonNull TextView txtHelpTitle) {
    this.rootView = rootView;
    this.emailUs = emailUs;
    this.txtHelp = txtHelp;
    this.txtHelpTitle = txtHelpTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only contributes layout params; the root is attached below only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break always leaves id naming the view that
    // returned null.
    missingId: {
      id = R.id.email_us;
      TextView emailUs = rootView.findViewById(id);
      if (emailUs == null) {
        break missingId;
      }

      id = R.id.txtHelp;
      TextView txtHelp = rootView.findViewById(id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txtHelpTitle;
      TextView txtHelpTitle = rootView.findViewById(id);
      if (txtHelpTitle == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if bind was given a root of another type.
      return new HelpBinding((ScrollView) rootView, emailUs, txtHelp, txtHelpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
