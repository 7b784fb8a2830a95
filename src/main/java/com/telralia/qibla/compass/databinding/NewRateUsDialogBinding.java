/*
 * Binds the new_rate_us_dialog layout: a LinearLayout root with yes and no buttons, an
 * AppCompatRatingBar and two text views. Either inflate method inflates detached and passes the
 * root to bind. Bind finds the five children by id in a fixed order and throws naming the first id
 * it cannot find. Fields are final and set once by the private constructor, which only bind calls.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class NewRateUsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noButton;

  @NonNull
  public final AppCompatRatingBar rating1Bar;

  /**
   * The names textView and textView17 match the layout ids R.id.textView and R.id.textView17; they
   * are two separate views.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final Button yesButton;

  private NewRateUsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button noButton,
      @NonNull AppCompatRatingBar rating1Bar, @NonNull TextView textView,
      @NonNull TextView textView17, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.rating1Bar = rating1Bar;
    this.textView = textView;
    this.textView17 = textView17;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. Attaching afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failing lookup. With rating1_bar absent, noButton is found first,
    // id holds R.id.rating1_bar and the message names it.
    missingId: {
      id = R.id.noButton;
      Button noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.rating1_bar;
      AppCompatRatingBar rating1Bar = rootView.findViewById(id);
      if (rating1Bar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise ClassCastException.
      return new NewRateUsDialogBinding((LinearLayout) rootView, noButton, rating1Bar, textView,
          textView17, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
