/*
 * Binds the hadith_popup_layout layout: a CardView root holding eight TextViews. The inflate
 * overloads create the view and hand it to bind, which looks up each TextView by id in a fixed
 * order. A missing view stops the lookup and raises an exception naming that id, so every public
 * field is non-null in any instance that exists. Callers reach the views through the public fields
 * and reach the card through getRoot.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class HadithPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtArabic;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtFaris;

  @NonNull
  public final TextView txtFrench;

  @NonNull
  public final TextView txtInd;

  @NonNull
  public final TextView txtMs;

  @NonNull
  public final TextView txtRu;

  @NonNull
  public final TextView txtTurk;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private HadithPopupLayoutBinding(@NonNull CardView rootView, @NonNull TextView txtArabic,
      @NonNull TextView txtEnglish, @NonNull TextView txtFaris, @NonNull TextView txtFrench,
      @NonNull TextView txtInd, @NonNull TextView txtMs, @NonNull TextView txtRu,
      @NonNull TextView txtTurk) {
    this.rootView = rootView;
    this.txtArabic = txtArabic;
    this.txtEnglish = txtEnglish;
    this.txtFaris = txtFaris;
    this.txtFrench = txtFrench;
    this.txtInd = txtInd;
    this.txtMs = txtMs;
    this.txtRu = txtRu;
    this.txtTurk = txtTurk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HadithPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root itself,
    // for example as a dialog or popup content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HadithPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params during inflation; the view is added to parent
    // below only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.hadith_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HadithPopupLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The eight lookups run in the order arabic, english, faris, french, ind, ms, ru, turk. With
    // txt_french and txt_ru both absent, the exception names txt_french because its lookup comes
    // first.
    missingId: {
      id = R.id.txt_arabic;
      TextView txtArabic = rootView.findViewById(id);
      if (txtArabic == null) {
        break missingId;
      }

      id = R.id.txt_english;
      TextView txtEnglish = rootView.findViewById(id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txt_faris;
      TextView txtFaris = rootView.findViewById(id);
      if (txtFaris == null) {
        break missingId;
      }

      id = R.id.txt_french;
      TextView txtFrench = rootView.findViewById(id);
      if (txtFrench == null) {
        break missingId;
      }

      id = R.id.txt_ind;
      TextView txtInd = rootView.findViewById(id);
      if (txtInd == null) {
        break missingId;
      }

      id = R.id.txt_ms;
      TextView txtMs = rootView.findViewById(id);
      if (txtMs == null) {
        break missingId;
      }

      id = R.id.txt_ru;
      TextView txtRu = rootView.findViewById(id);
      if (txtRu == null) {
        break missingId;
      }

      id = R.id.txt_turk;
      TextView txtTurk = rootView.findViewById(id);
      if (txtTurk == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the view passed to bind is some
      // other type.
      return new HadithPopupLayoutBinding((CardView) rootView, txtArabic, txtEnglish, txtFaris,
          txtFrench, txtInd, txtMs, txtRu, txtTurk);
    }
    // Reached only through a break, so id is the id whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
