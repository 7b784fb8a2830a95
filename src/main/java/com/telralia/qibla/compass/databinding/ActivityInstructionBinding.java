/*
 * Binds the activity_instruction layout, with a RelativeLayout root, to an ad holder, a top row
 * and a TextView. Callers either use inflate, which builds the tree and calls bind, or call bind
 * on an existing tree. bind checks adHolderB, top_layout and tv_instruction in that order and
 * throws a NullPointerException naming the first one absent.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Looked up last, so its absence is reported only when the ad holder and the top row were both
   * found.
   */
  @NonNull
  public final TextView tvInstruction;

  private ActivityInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adHolderB, @NonNull LinearLayout topLayout,
      @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.topLayout = topLayout;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout parameters. The root is attached afterwards when asked, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(id);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout passes every lookup and
      // then fails with ClassCastException.
      return new ActivityInstructionBinding((RelativeLayout) rootView, adHolderB, topLayout,
          tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
