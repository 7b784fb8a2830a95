/*
 * Binds the reset screen's layout, whose root is a RelativeLayout, exposing an ad holder, two
 * buttons, a count text, a title text and a top LinearLayout. bind finds the children by ID and
 * throws an exception naming the first one that is missing. llayout1 is not found by ID but is
 * taken as the root itself. The inflate methods create the tree and pass its root to bind, so a
 * returned instance always holds non-null views from one tree.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final Button btnclearCount;

  @NonNull
  public final Button btnresetCount;

  /**
   * Always the same object that getRoot returns; it is taken from the root in bind rather than
   * found by ID.
   */
  @NonNull
  public final RelativeLayout llayout1;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtcount;

  @NonNull
  public final TextView txttitle;

  private ActivityResetBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adHolderB,
      @NonNull Button btnclearCount, @NonNull Button btnresetCount,
      @NonNull RelativeLayout llayout1, @NonNull LinearLayout topLayout, @NonNull TextView txtcount,
      @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.btnclearCount = btnclearCount;
    this.btnresetCount = btnresetCount;
    this.llayout1 = llayout1;
    this.topLayout = topLayout;
    this.txtcount = txtcount;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.activity_reset, parent, false);
    // Attaching is manual, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // Every failed lookup breaks here with id holding the missing view's ID, and the code after
    // the block reports it.
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(R.id.adHolderB);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.btnclear_count;
      Button btnclearCount = rootView.findViewById(R.id.btnclear_count);
      if (btnclearCount == null) {
        break missingId;
      }

      id = R.id.btnreset_count;
      Button btnresetCount = rootView.findViewById(R.id.btnreset_count);
      if (btnresetCount == null) {
        break missingId;
      }

      // This step neither sets id nor does a lookup: the root is this view, so it cannot be
      // missing. If the root is not a RelativeLayout, the cast throws ClassCastException instead.
      RelativeLayout llayout1 = (RelativeLayout) rootView;

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtcount;
      TextView txtcount = rootView.findViewById(R.id.txtcount);
      if (txtcount == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = rootView.findViewById(R.id.txttitle);
      if (txttitle == null) {
        break missingId;
      }

      // This casts the same root a second time, so the rootView and llayout1 fields end up as one
      // reference.
      return new ActivityResetBinding((RelativeLayout) rootView, adHolderB, btnclearCount,
          btnresetCount, llayout1, topLayout, txtcount, txttitle);
    }
    // getResourceName turns the stored integer into a readable qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
