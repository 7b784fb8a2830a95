package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Binding for dialog_local_me, the location prompt: a close icon and two buttons.
 */
public final class DialogLocalMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button localeButton;

  @NonNull
  public final Button selectButton;

  private DialogLocalMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull Button localeButton, @NonNull Button selectButton) {
    this.rootView = rootView;
    this.close = close;
    this.localeButton = localeButton;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocalMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocalMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_local_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocalMeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups follow field order; the first view not found ends the block with id still set, and
    // only that one is reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.localeButton;
      Button localeButton = rootView.findViewById(id);
      if (localeButton == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogLocalMeBinding((LinearLayout) rootView, close, localeButton, selectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
