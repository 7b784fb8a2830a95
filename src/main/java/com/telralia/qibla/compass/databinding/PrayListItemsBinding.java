/*
 * Turns the prayer list page's layout into typed fields for six rows. Each row has a background
 * LinearLayout, an alarm ImageView, a name TextView and a time TextView, tied to one another only
 * by the digit in their names. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up all twenty-four views in order and only then calls the private constructor, so
 * every public final field holds a view for the binding's life. A missing view ends bind with a
 * NullPointerException naming its resource, and a root that is not a LinearLayout fails the cast.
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
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

/**
 * Binding for pray_list_items, one page of the prayer-times pager: six clickable rows, each with a
 * name, a time and an alarm icon.
 */
public final class PrayListItemsBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Icons are found by searching the whole tree from the root, not within their row. An icon
   * placed in a different row than its number suggests is still bound to this field.
   */
  @NonNull
  public final ImageView alarmIcon1;

  @NonNull
  public final ImageView alarmIcon2;

  @NonNull
  public final ImageView alarmIcon3;

  @NonNull
  public final ImageView alarmIcon4;

  @NonNull
  public final ImageView alarmIcon5;

  @NonNull
  public final ImageView alarmIcon6;

  /**
   * bind looks each row container up by its underscored id, for example R.id.item_back1 for
   * itemBack1, so the field name and the id differ in form.
   */
  @NonNull
  public final LinearLayout itemBack1;

  @NonNull
  public final LinearLayout itemBack2;

  @NonNull
  public final LinearLayout itemBack3;

  @NonNull
  public final LinearLayout itemBack4;

  @NonNull
  public final LinearLayout itemBack5;

  @NonNull
  public final LinearLayout itemBack6;

  @NonNull
  public final TextView prayName1;

  @NonNull
  public final TextView prayName2;

  @NonNull
  public final TextView prayName3;

  @NonNull
  public final TextView prayName4;

  @NonNull
  public final TextView prayName5;

  @NonNull
  public final TextView prayName6;

  @NonNull
  public final TextView prayTime1;

  @NonNull
  public final TextView prayTime2;

  @NonNull
  public final TextView prayTime3;

  @NonNull
  public final TextView prayTime4;

  @NonNull
  public final TextView prayTime5;

  @NonNull
  public final TextView prayTime6;

  /**
   * Twenty-five parameters, many of the same type in a row. bind passes them by position, so two
   * swapped arguments still compile and bind a view to the wrong field.
   */
  private PrayListItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarmIcon1,
      @NonNull ImageView alarmIcon2, @NonNull ImageView alarmIcon3, @NonNull ImageView alarmIcon4,
      @NonNull ImageView alarmIcon5, @NonNull ImageView alarmIcon6, @NonNull LinearLayout itemBack1,
      @NonNull LinearLayout itemBack2, @NonNull LinearLayout itemBack3,
      @NonNull LinearLayout itemBack4, @NonNull LinearLayout itemBack5,
      @NonNull LinearLayout itemBack6, @NonNull TextView prayName1, @NonNull TextView prayName2,
      @NonNull TextView prayName3, @NonNull TextView prayName4, @NonNull TextView prayName5,
      @NonNull TextView prayName6, @NonNull TextView prayTime1, @NonNull TextView prayTime2,
      @NonNull TextView prayTime3, @NonNull TextView prayTime4, @NonNull TextView prayTime5,
      @NonNull TextView prayTime6) {
    // No checks happen here; the fields are non-null only because bind tested every lookup first.
    this.rootView = rootView;
    this.alarmIcon1 = alarmIcon1;
    this.alarmIcon2 = alarmIcon2;
    this.alarmIcon3 = alarmIcon3;
    this.alarmIcon4 = alarmIcon4;
    this.alarmIcon5 = alarmIcon5;
    this.alarmIcon6 = alarmIcon6;
    this.itemBack1 = itemBack1;
    this.itemBack2 = itemBack2;
    this.itemBack3 = itemBack3;
    this.itemBack4 = itemBack4;
    this.itemBack5 = itemBack5;
    this.itemBack6 = itemBack6;
    this.prayName1 = prayName1;
    this.prayName2 = prayName2;
    this.prayName3 = prayName3;
    this.prayName4 = prayName4;
    this.prayName5 = prayName5;
    this.prayName6 = prayName6;
    this.prayTime1 = prayTime1;
    this.prayTime2 = prayTime2;
    this.prayTime3 = prayTime3;
    this.prayTime4 = prayTime4;
    this.prayTime5 = prayTime5;
    this.prayTime6 = prayTime6;
  }

  /**
   * Returns the same root that was given to bind, typed LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back detached and without LayoutParams built by a
   * parent.
   */
  @NonNull
  public static PrayListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.pray_list_items, parent, false);
    if (attachToParent) {
      // Added as the parent's last child before bind runs, so a failing bind leaves the root
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call does twenty-four fresh lookups and returns a new object; nothing is cached.
   */
  @NonNull
  public static PrayListItemsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups follow field order; the first view not found ends the block with id still set, and
    // only that one is reported.
    missingId: {
      // Groups are checked in field order: all six icons, then the backgrounds, the names and the
      // times. Worked case: with item_back3 and pray_name1 both absent, the item_back3 check
      // breaks first, and only it is reported.
      id = R.id.alarm_icon1;
      ImageView alarmIcon1 = rootView.findViewById(id);
      if (alarmIcon1 == null) {
        break missingId;
      }

      id = R.id.alarm_icon2;
      ImageView alarmIcon2 = rootView.findViewById(id);
      if (alarmIcon2 == null) {
        break missingId;
      }

      id = R.id.alarm_icon3;
      ImageView alarmIcon3 = rootView.findViewById(id);
      if (alarmIcon3 == null) {
        break missingId;
      }

      id = R.id.alarm_icon4;
      ImageView alarmIcon4 = rootView.findViewById(id);
      if (alarmIcon4 == null) {
        break missingId;
      }

      id = R.id.alarm_icon5;
      ImageView alarmIcon5 = rootView.findViewById(id);
      if (alarmIcon5 == null) {
        break missingId;
      }

      id = R.id.alarm_icon6;
      ImageView alarmIcon6 = rootView.findViewById(id);
      if (alarmIcon6 == null) {
        break missingId;
      }

      id = R.id.item_back1;
      LinearLayout itemBack1 = rootView.findViewById(id);
      if (itemBack1 == null) {
        break missingId;
      }

      id = R.id.item_back2;
      LinearLayout itemBack2 = rootView.findViewById(id);
      if (itemBack2 == null) {
        break missingId;
      }

      id = R.id.item_back3;
      LinearLayout itemBack3 = rootView.findViewById(id);
      if (itemBack3 == null) {
        break missingId;
      }

      id = R.id.item_back4;
      LinearLayout itemBack4 = rootView.findViewById(id);
      if (itemBack4 == null) {
        break missingId;
      }

      id = R.id.item_back5;
      LinearLayout itemBack5 = rootView.findViewById(id);
      if (itemBack5 == null) {
        break missingId;
      }

      id = R.id.item_back6;
      LinearLayout itemBack6 = rootView.findViewById(id);
      if (itemBack6 == null) {
        break missingId;
      }

      // Names are reached only after all six icons and all six backgrounds have been found.
      id = R.id.pray_name1;
      TextView prayName1 = rootView.findViewById(id);
      if (prayName1 == null) {
        break missingId;
      }

      id = R.id.pray_name2;
      TextView prayName2 = rootView.findViewById(id);
      if (prayName2 == null) {
        break missingId;
      }

      id = R.id.pray_name3;
      TextView prayName3 = rootView.findViewById(id);
      if (prayName3 == null) {
        break missingId;
      }

      id = R.id.pray_name4;
      TextView prayName4 = rootView.findViewById(id);
      if (prayName4 == null) {
        break missingId;
      }

      id = R.id.pray_name5;
      TextView prayName5 = rootView.findViewById(id);
      if (prayName5 == null) {
        break missingId;
      }

      id = R.id.pray_name6;
      TextView prayName6 = rootView.findViewById(id);
      if (prayName6 == null) {
        break missingId;
      }

      // The time views are looked up last. If the layout gives any of these ids to a view that is
      // not a TextView, the assignment throws ClassCastException rather than breaking to the
      // message.
      id = R.id.pray_time1;
      TextView prayTime1 = rootView.findViewById(id);
      if (prayTime1 == null) {
        break missingId;
      }

      id = R.id.pray_time2;
      TextView prayTime2 = rootView.findViewById(id);
      if (prayTime2 == null) {
        break missingId;
      }

      id = R.id.pray_time3;
      TextView prayTime3 = rootView.findViewById(id);
      if (prayTime3 == null) {
        break missingId;
      }

      id = R.id.pray_time4;
      TextView prayTime4 = rootView.findViewById(id);
      if (prayTime4 == null) {
        break missingId;
      }

      id = R.id.pray_time5;
      TextView prayTime5 = rootView.findViewById(id);
      if (prayTime5 == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every view argument of the constructor call below
      // is non-null.
      id = R.id.pray_time6;
      TextView prayTime6 = rootView.findViewById(id);
      if (prayTime6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PrayListItemsBinding((LinearLayout) rootView, alarmIcon1, alarmIcon2, alarmIcon3,
          alarmIcon4, alarmIcon5, alarmIcon6, itemBack1, itemBack2, itemBack3, itemBack4, itemBack5,
          itemBack6, prayName1, prayName2, prayName3, prayName4, prayName5, prayName6, prayTime1,
          prayTime2, prayTime3, prayTime4, prayTime5, prayTime6);
    }
    // id still holds the failed lookup, for example R.id.alarm_icon4, which getResourceName turns
    // into package:id/alarm_icon4 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so the exception type does not single out a missing view;
    // only the message does.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
