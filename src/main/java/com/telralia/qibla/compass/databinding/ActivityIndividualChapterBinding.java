/*
 * Binds the activity_individual_chapter layout, whose root is a ConstraintLayout, to fields for an
 * ad holder, a ListView and a top row. Both inflate overloads end in bind, which resolves
 * adHolderB, single_chapter_list and top_layout in that order. It returns a binding only when all
 * three are found; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityIndividualChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  /**
   * The result of findViewById is assigned to a ListView variable, so a view of another type under
   * single_chapter_list fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ListView singleChapterList;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityIndividualChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adHolderB, @NonNull ListView singleChapterList,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.singleChapterList = singleChapterList;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the bound root is the layout's own root. Attaching
    // afterwards, when requested, requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_individual_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualChapterBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(id);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.single_chapter_list;
      ListView singleChapterList = rootView.findViewById(id);
      if (singleChapterList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a wrong root type
      // surfaces only once all ids are present.
      return new ActivityIndividualChapterBinding((ConstraintLayout) rootView, adHolderB,
          singleChapterList, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
