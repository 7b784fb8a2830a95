/*
 * Turns the settings screen's layout into typed view fields in one pass. Either inflate overload
 * inflates the layout and hands the root to bind. bind can also take a root inflated elsewhere: it
 * looks up all twenty-six row and value views and then the header include, and only then calls the
 * private constructor. Because bind is the only caller of that constructor, every public final
 * field of a binding holds a view for the binding's whole life. A missing view stops bind with a
 * NullPointerException naming that view's resource, and a root of another type fails the cast
 * before construction.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Binding for fragment_settings: the shared header and thirteen clickable rows, each holding one
 * value text.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Held as LinearLayout rather than View because bind casts the root to that type, which lets
   * getRoot return the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row fields and value fields are matched only by the number in their names. bind looks each one
   * up from the root on its own and never checks that settingsValue1 actually sits inside
   * settingsItem1.
   */
  @NonNull
  public final LinearLayout settingsItem1;

  @NonNull
  public final LinearLayout settingsItem10;

  @NonNull
  public final LinearLayout settingsItem11;

  @NonNull
  public final LinearLayout settingsItem12;

  @NonNull
  public final LinearLayout settingsItem13;

  @NonNull
  public final LinearLayout settingsItem2;

  @NonNull
  public final LinearLayout settingsItem3;

  @NonNull
  public final LinearLayout settingsItem4;

  @NonNull
  public final LinearLayout settingsItem5;

  @NonNull
  public final LinearLayout settingsItem6;

  @NonNull
  public final LinearLayout settingsItem7;

  @NonNull
  public final LinearLayout settingsItem8;

  @NonNull
  public final LinearLayout settingsItem9;

  /**
   * Value fields are typed TextView. If the layout gives one of these ids to another kind of view,
   * the assignment in bind throws ClassCastException instead of taking the missingId path.
   */
  @NonNull
  public final TextView settingsValue1;

  @NonNull
  public final TextView settingsValue10;

  @NonNull
  public final TextView settingsValue11;

  @NonNull
  public final TextView settingsValue12;

  @NonNull
  public final TextView settingsValue13;

  @NonNull
  public final TextView settingsValue2;

  @NonNull
  public final TextView settingsValue3;

  @NonNull
  public final TextView settingsValue4;

  @NonNull
  public final TextView settingsValue5;

  @NonNull
  public final TextView settingsValue6;

  @NonNull
  public final TextView settingsValue7;

  @NonNull
  public final TextView settingsValue8;

  @NonNull
  public final TextView settingsValue9;

  /**
   * This field is a binding, not a View; the header's views are reached through its fields.
   */
  @NonNull
  public final HeaderLayoutBinding topLayout;

  /**
   * Private, so bind is the only way to get an instance. Thirteen LinearLayout and thirteen
   * TextView parameters sit side by side, in the same order as the fields, so swapping two
   * arguments in bind's call still compiles and silently wires the wrong view to a field.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsItem1, @NonNull LinearLayout settingsItem10,
      @NonNull LinearLayout settingsItem11, @NonNull LinearLayout settingsItem12,
      @NonNull LinearLayout settingsItem13, @NonNull LinearLayout settingsItem2,
      @NonNull LinearLayout settingsItem3, @NonNull LinearLayout settingsItem4,
      @NonNull LinearLayout settingsItem5, @NonNull LinearLayout settingsItem6,
      @NonNull LinearLayout settingsItem7, @NonNull LinearLayout settingsItem8,
      @NonNull LinearLayout settingsItem9, @NonNull TextView settingsValue1,
      @NonNull TextView settingsValue10, @NonNull TextView settingsValue11,
      @NonNull TextView settingsValue12, @NonNull TextView settingsValue13,
      @NonNull TextView settingsValue2, @NonNull TextView settingsValue3,
      @NonNull TextView settingsValue4, @NonNull TextView settingsValue5,
      @NonNull TextView settingsValue6, @NonNull TextView settingsValue7,
      @NonNull TextView settingsValue8, @NonNull TextView settingsValue9,
      @NonNull HeaderLayoutBinding topLayout) {
    // No null checks happen here, and @NonNull is not enforced at run time. The fields are
    // non-null only because bind tests each lookup before calling this.
    this.rootView = rootView;
    this.settingsItem1 = settingsItem1;
    this.settingsItem10 = settingsItem10;
    this.settingsItem11 = settingsItem11;
    this.settingsItem12 = settingsItem12;
    this.settingsItem13 = settingsItem13;
    this.settingsItem2 = settingsItem2;
    this.settingsItem3 = settingsItem3;
    this.settingsItem4 = settingsItem4;
    this.settingsItem5 = settingsItem5;
    this.settingsItem6 = settingsItem6;
    this.settingsItem7 = settingsItem7;
    this.settingsItem8 = settingsItem8;
    this.settingsItem9 = settingsItem9;
    this.settingsValue1 = settingsValue1;
    this.settingsValue10 = settingsValue10;
    this.settingsValue11 = settingsValue11;
    this.settingsValue12 = settingsValue12;
    this.settingsValue13 = settingsValue13;
    this.settingsValue2 = settingsValue2;
    this.settingsValue3 = settingsValue3;
    this.settingsValue4 = settingsValue4;
    this.settingsValue5 = settingsValue5;
    this.settingsValue6 = settingsValue6;
    this.settingsValue7 = settingsValue7;
    this.settingsValue8 = settingsValue8;
    this.settingsValue9 = settingsValue9;
    this.topLayout = topLayout;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast. It always returns the view that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root has nothing to build LayoutParams from. It is returned
   * unattached and gets its LayoutParams only when a caller adds it to a container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching happens after inflation with attachToRoot forced to false, so addView appends the
    // root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception escapes with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere. Each call does a fresh set of lookups and returns a new
   * binding; nothing is cached between calls.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups follow field order; the first view not found ends the block with id still set, and
    // only that one is reported.
    missingId: {
      // Lookups run in the lexical order of the names, so settingsItem10 to settingsItem13 come
      // before settingsItem2. Worked case: with both settingsItem2 and settingsItem12 absent, the
      // check for settingsItem12 breaks first, and the message names only that one.
      id = R.id.settingsItem1;
      LinearLayout settingsItem1 = rootView.findViewById(id);
      if (settingsItem1 == null) {
        break missingId;
      }

      id = R.id.settingsItem10;
      LinearLayout settingsItem10 = rootView.findViewById(id);
      if (settingsItem10 == null) {
        break missingId;
      }

      id = R.id.settingsItem11;
      LinearLayout settingsItem11 = rootView.findViewById(id);
      if (settingsItem11 == null) {
        break missingId;
      }

      id = R.id.settingsItem12;
      LinearLayout settingsItem12 = rootView.findViewById(id);
      if (settingsItem12 == null) {
        break missingId;
      }

      id = R.id.settingsItem13;
      LinearLayout settingsItem13 = rootView.findViewById(id);
      if (settingsItem13 == null) {
        break missingId;
      }

      id = R.id.settingsItem2;
      LinearLayout settingsItem2 = rootView.findViewById(id);
      if (settingsItem2 == null) {
        break missingId;
      }

      id = R.id.settingsItem3;
      LinearLayout settingsItem3 = rootView.findViewById(id);
      if (settingsItem3 == null) {
        break missingId;
      }

      id = R.id.settingsItem4;
      LinearLayout settingsItem4 = rootView.findViewById(id);
      if (settingsItem4 == null) {
        break missingId;
      }

      id = R.id.settingsItem5;
      LinearLayout settingsItem5 = rootView.findViewById(id);
      if (settingsItem5 == null) {
        break missingId;
      }

      id = R.id.settingsItem6;
      LinearLayout settingsItem6 = rootView.findViewById(id);
      if (settingsItem6 == null) {
        break missingId;
      }

      id = R.id.settingsItem7;
      LinearLayout settingsItem7 = rootView.findViewById(id);
      if (settingsItem7 == null) {
        break missingId;
      }

      id = R.id.settingsItem8;
      LinearLayout settingsItem8 = rootView.findViewById(id);
      if (settingsItem8 == null) {
        break missingId;
      }

      id = R.id.settingsItem9;
      LinearLayout settingsItem9 = rootView.findViewById(id);
      if (settingsItem9 == null) {
        break missingId;
      }

      // Value lookups start only once all thirteen row views have been found, so a layout missing
      // one row and one value reports the row.
      id = R.id.settingsValue1;
      TextView settingsValue1 = rootView.findViewById(id);
      if (settingsValue1 == null) {
        break missingId;
      }

      id = R.id.settingsValue10;
      TextView settingsValue10 = rootView.findViewById(id);
      if (settingsValue10 == null) {
        break missingId;
      }

      id = R.id.settingsValue11;
      TextView settingsValue11 = rootView.findViewById(id);
      if (settingsValue11 == null) {
        break missingId;
      }

      id = R.id.settingsValue12;
      TextView settingsValue12 = rootView.findViewById(id);
      if (settingsValue12 == null) {
        break missingId;
      }

      id = R.id.settingsValue13;
      TextView settingsValue13 = rootView.findViewById(id);
      if (settingsValue13 == null) {
        break missingId;
      }

      id = R.id.settingsValue2;
      TextView settingsValue2 = rootView.findViewById(id);
      if (settingsValue2 == null) {
        break missingId;
      }

      id = R.id.settingsValue3;
      TextView settingsValue3 = rootView.findViewById(id);
      if (settingsValue3 == null) {
        break missingId;
      }

      id = R.id.settingsValue4;
      TextView settingsValue4 = rootView.findViewById(id);
      if (settingsValue4 == null) {
        break missingId;
      }

      id = R.id.settingsValue5;
      TextView settingsValue5 = rootView.findViewById(id);
      if (settingsValue5 == null) {
        break missingId;
      }

      id = R.id.settingsValue6;
      TextView settingsValue6 = rootView.findViewById(id);
      if (settingsValue6 == null) {
        break missingId;
      }

      id = R.id.settingsValue7;
      TextView settingsValue7 = rootView.findViewById(id);
      if (settingsValue7 == null) {
        break missingId;
      }

      id = R.id.settingsValue8;
      TextView settingsValue8 = rootView.findViewById(id);
      if (settingsValue8 == null) {
        break missingId;
      }

      id = R.id.settingsValue9;
      TextView settingsValue9 = rootView.findViewById(id);
      if (settingsValue9 == null) {
        break missingId;
      }

      // The header is looked up last, so its own checks in HeaderLayoutBinding.bind run only after
      // all twenty-six row and value views have been found.
      id = R.id.top_layout;
      // The include is found as a plain View and handed to HeaderLayoutBinding.bind, which checks
      // the included views itself.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Nothing HeaderLayoutBinding.bind throws is caught here. It leaves this method directly
      // instead of going through the missingId message below.
      HeaderLayoutBinding binding_topLayout = HeaderLayoutBinding.bind(topLayout);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, settingsItem1, settingsItem10,
          settingsItem11, settingsItem12, settingsItem13, settingsItem2, settingsItem3,
          settingsItem4, settingsItem5, settingsItem6, settingsItem7, settingsItem8, settingsItem9,
          settingsValue1, settingsValue10, settingsValue11, settingsValue12, settingsValue13,
          settingsValue2, settingsValue3, settingsValue4, settingsValue5, settingsValue6,
          settingsValue7, settingsValue8, settingsValue9, binding_topLayout);
    }
    // Reached only by a break, with id still naming the failed lookup. getResourceName gives the
    // package:type/entry form, so a missing settingsItem12 yields a message ending in
    // id/settingsItem12.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so the exception type alone does not
    // tell it apart from other null dereferences; only the message names the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
