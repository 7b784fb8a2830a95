/*
 * Binds the preview layout, which pairs a PDFView from the barteksc pdfviewer library with an
 * included header. bind finds both views by ID, wraps the header's root in its own nested binding,
 * and builds the instance only when both exist. The inflate methods create the tree and hand its
 * root to bind in the same way.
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
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  /**
   * Holds the included header's binding, not a View, even though the pager and search bindings use
   * the same top_layout ID for a LinearLayout field.
   */
  @NonNull
  public final HeaderLayoutBinding topLayout;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull HeaderLayoutBinding topLayout) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, while the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // Attaching is done by hand, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id holding the ID of the missing view.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(R.id.pdfView);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }
      // The raw include root is used only to build this nested binding; by this point the pdfView
      // lookup has already succeeded.
      HeaderLayoutBinding binding_topLayout = HeaderLayoutBinding.bind(topLayout);

      // Casting to ConstraintLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, pdfView, binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
