package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Binding for fragment_contact_us: the shared header, the two input fields and the send button.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInput;

  /**
   * This field is a binding, not a View; the header's views are reached through its fields.
   */
  @NonNull
  public final HeaderLayoutBinding topLayout;

  private FragmentContactUsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etEmail, @NonNull EditText etInput,
      @NonNull HeaderLayoutBinding topLayout) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.etInput = etInput;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups follow field order; the first view not found ends the block with id still set, and
    // only that one is reported.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The include is found as a plain View and handed to HeaderLayoutBinding.bind, which checks
      // the included views itself.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_topLayout = HeaderLayoutBinding.bind(topLayout);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentContactUsBinding((LinearLayout) rootView, btnSend, etEmail, etInput,
          binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
