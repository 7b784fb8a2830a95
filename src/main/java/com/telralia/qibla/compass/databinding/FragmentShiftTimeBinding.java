/*
 * Binds the fragment_shift_time layout: a LinearLayout root holding two ImageViews, a RecyclerView
 * and a TextView. Callers either inflate the layout with one of the inflate overloads, which pass
 * the new view to bind, or call bind on a view they already hold. bind looks up each child by id
 * in a fixed order and throws on the first one it cannot find. It never returns a partly filled
 * binding, so every public field is non-null once an instance exists.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class FragmentShiftTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtMin;

  private FragmentShiftTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull RecyclerView recyclerView, @NonNull TextView txtMin) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.recyclerView = recyclerView;
    this.txtMin = txtMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it; attaching happens
    // separately below. attachToParent true therefore needs a non-null parent, or addView fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shift_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still naming
    // the view not found. Reaching the return means all four views were found.
    missingId: {
      id = R.id.btn_minus;
      ImageView btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = rootView.findViewById(id);
      if (txtMin == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is a LinearLayout, so bind
      // expects the layout's own root rather than a child or wrapper.
      return new FragmentShiftTimeBinding((LinearLayout) rootView, btnMinus, btnPlus, recyclerView,
          txtMin);
    }
    // getResourceName gives the full resource name, in the form package:id/btn_plus for a missing
    // btn_plus, so the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
