/*
 * Binds the activity_latlng layout, a LinearLayout root, to a submit button, two text views under
 * framework ids, a top row and two EditText fields, txt_lat and txt_lng. inflate builds the tree
 * and calls bind. bind resolves six ids in order and returns a binding only when all are present;
 * otherwise it throws a NullPointerException with the first missing id.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityLatlngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Looked up under the platform's android.R.id.summary rather than an app id, so the layout must
   * give this view that framework id.
   */
  @NonNull
  public final TextView summary;

  /**
   * Likewise resolved through the framework id android.R.id.title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final EditText txtLat;

  @NonNull
  public final EditText txtLng;

  private ActivityLatlngBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView summary, @NonNull TextView title, @NonNull LinearLayout topLayout,
      @NonNull EditText txtLat, @NonNull EditText txtLng) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.summary = summary;
    this.title = title;
    this.topLayout = topLayout;
    this.txtLat = txtLat;
    this.txtLng = txtLng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatlngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatlngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the bound view. Attaching afterwards,
    // when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_latlng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatlngBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A missing framework id is still reported by getResourceName, but under the android package
      // instead of the app's.
      id = android.R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_lat;
      EditText txtLat = rootView.findViewById(id);
      if (txtLat == null) {
        break missingId;
      }

      id = R.id.txt_lng;
      EditText txtLng = rootView.findViewById(id);
      if (txtLng == null) {
        break missingId;
      }

      return new ActivityLatlngBinding((LinearLayout) rootView, btnSubmit, summary, title,
          topLayout, txtLat, txtLng);
    }
    // Reached only through a break, after id was set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
