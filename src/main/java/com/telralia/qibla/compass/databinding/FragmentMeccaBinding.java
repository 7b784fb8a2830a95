/*
 * Gives typed access to the fragment_mecca layout: the ConstraintLayout root, also exposed as
 * frameLayout7, and a header found under the include id. bind wraps that header through
 * HeaderLayoutBinding.bind, and inflate builds the tree and then calls bind.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class FragmentMeccaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout7;

  @NonNull
  public final HeaderLayoutBinding include;

  private FragmentMeccaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout7, @NonNull HeaderLayoutBinding include) {
    this.rootView = rootView;
    this.frameLayout7 = frameLayout7;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeccaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeccaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mecca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeccaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frameLayout7 is the root itself, not a looked-up child. The cast runs first, so a root of
      // another type throws ClassCastException before the include check.
      ConstraintLayout frameLayout7 = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // The binding stores this wrapped result, and the raw include view is not kept.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      return new FragmentMeccaBinding((ConstraintLayout) rootView, frameLayout7, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
