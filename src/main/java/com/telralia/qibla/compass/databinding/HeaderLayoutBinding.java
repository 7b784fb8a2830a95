/*
 * Binds the header_layout layout: a ConstraintLayout root with several ImageViews, two TextViews
 * and a SwitchCompat. The inflate overloads inflate the view and pass it to bind. bind looks up
 * each child by id in order, takes the root itself as mainHeader, and throws naming the first id
 * it cannot find. A successful bind therefore yields non-null references to every field, with
 * mainHeader and getRoot returning the same object.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chLang;

  @NonNull
  public final ConstraintLayout mainHeader;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView noAdIcon;

  @NonNull
  public final TextView noAds;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final SwitchCompat switchAds;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topArrow;

  private HeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chLang,
      @NonNull ConstraintLayout mainHeader, @NonNull ImageView menu, @NonNull ImageView noAdIcon,
      @NonNull TextView noAds, @NonNull ImageView settings, @NonNull SwitchCompat switchAds,
      @NonNull TextView title, @NonNull ImageView topArrow) {
    this.rootView = rootView;
    this.chLang = chLang;
    this.mainHeader = mainHeader;
    this.menu = menu;
    this.noAdIcon = noAdIcon;
    this.noAds = noAds;
    this.settings = settings;
    this.switchAds = switchAds;
    this.title = title;
    this.topArrow = topArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens below and only when attachToParent is true, in
    // which case parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookup order is chLang, menu, noAdIcon, no_ads, settings, switch_ads, title, topArrow.
    // The first of these that is null ends the block, and id then holds its id for the exception.
    missingId: {
      id = R.id.chLang;
      ImageView chLang = rootView.findViewById(id);
      if (chLang == null) {
        break missingId;
      }

      // mainHeader needs no lookup: it is the root view cast to ConstraintLayout. It sits between
      // lookups but cannot fail as null, only with a ClassCastException if the root has another
      // type.
      ConstraintLayout mainHeader = (ConstraintLayout) rootView;

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.noAdIcon;
      ImageView noAdIcon = rootView.findViewById(id);
      if (noAdIcon == null) {
        break missingId;
      }

      id = R.id.no_ads;
      TextView noAds = rootView.findViewById(id);
      if (noAds == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.switch_ads;
      // findViewById is typed by the assignment, so a view with id switch_ads that is not a
      // SwitchCompat fails with ClassCastException rather than the missing-view exception.
      SwitchCompat switchAds = rootView.findViewById(id);
      if (switchAds == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topArrow;
      ImageView topArrow = rootView.findViewById(id);
      if (topArrow == null) {
        break missingId;
      }

      // The same root object goes in both as rootView and as mainHeader.
      return new HeaderLayoutBinding((ConstraintLayout) rootView, chLang, mainHeader, menu,
          noAdIcon, noAds, settings, switchAds, title, topArrow);
    }
    // The message carries the full resource name of the failed id, in the form package:id/menu for
    // a missing menu view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
