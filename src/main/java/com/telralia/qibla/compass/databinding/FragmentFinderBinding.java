/*
 * Gives typed access to the views of the fragment_finder layout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child by id in a fixed order and then
 * either returns a filled binding or throws with the first id it could not find. The header view
 * found under top_layout is wrapped through HeaderLayoutBinding.bind and kept as its own binding.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * after all lookups succeed.
 */
public final class FragmentFinderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final LinearLayout halalFinder;

  @NonNull
  public final LinearLayout mosqueFinder;

  @NonNull
  public final HeaderLayoutBinding topLayout;

  private FragmentFinderBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adHolderB,
      @NonNull LinearLayout halalFinder, @NonNull LinearLayout mosqueFinder,
      @NonNull HeaderLayoutBinding topLayout) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.halalFinder = halalFinder;
    this.mosqueFinder = mosqueFinder;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout parameters. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, if adHolderB and halal_finder exist but mosque_finder does not, the throw below
    // names mosque_finder.
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(R.id.adHolderB);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.halal_finder;
      LinearLayout halalFinder = rootView.findViewById(R.id.halal_finder);
      if (halalFinder == null) {
        break missingId;
      }

      id = R.id.mosque_finder;
      LinearLayout mosqueFinder = rootView.findViewById(R.id.mosque_finder);
      if (mosqueFinder == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_topLayout = HeaderLayoutBinding.bind(topLayout);

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new FragmentFinderBinding((RelativeLayout) rootView, adHolderB, halalFinder,
          mosqueFinder, binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
