/*
 * Binds the quransinglechapterlistitem layout, which has a LinearLayout root holding twenty-one
 * TextViews, each found by a tv_ayah_ id. inflate creates the root and passes it to bind. bind
 * looks up the ids one by one in a fixed order and builds the binding only when all twenty-one are
 * found. Otherwise it throws a NullPointerException that names the first missing id in that order.
 * The constructor is private, so bind is the only place a binding is made, and each field is
 * non-null once one exists.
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

public final class QuransinglechapterlistitemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout so callers can use it without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twenty-one TextView fields are all public and final. Each is assigned once in the
   * constructor from the matching lookup in bind.
   */
  @NonNull
  public final TextView tvAyahArabic;

  @NonNull
  public final TextView tvAyahBengali;

  @NonNull
  public final TextView tvAyahEnglish;

  @NonNull
  public final TextView tvAyahFrench;

  @NonNull
  public final TextView tvAyahGerman;

  @NonNull
  public final TextView tvAyahHindi;

  @NonNull
  public final TextView tvAyahIndonesian;

  @NonNull
  public final TextView tvAyahKazakh;

  @NonNull
  public final TextView tvAyahKyrgyz;

  @NonNull
  public final TextView tvAyahMalay;

  @NonNull
  public final TextView tvAyahPashto;

  @NonNull
  public final TextView tvAyahPersian;

  @NonNull
  public final TextView tvAyahRussian;

  @NonNull
  public final TextView tvAyahSpanish;

  @NonNull
  public final TextView tvAyahSwahili;

  @NonNull
  public final TextView tvAyahTajik;

  @NonNull
  public final TextView tvAyahTransliteration;

  @NonNull
  public final TextView tvAyahTurkish;

  @NonNull
  public final TextView tvAyahTurkmen;

  @NonNull
  public final TextView tvAyahUrdu;

  @NonNull
  public final TextView tvAyahUzbek;

  /**
   * All twenty-one parameters after the root share the type TextView, so their order must match
   * the argument order in bind exactly. A swapped pair would still compile but would wire a view
   * to the wrong field.
   */
  private QuransinglechapterlistitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAyahArabic, @NonNull TextView tvAyahBengali,
      @NonNull TextView tvAyahEnglish, @NonNull TextView tvAyahFrench,
      @NonNull TextView tvAyahGerman, @NonNull TextView tvAyahHindi,
      @NonNull TextView tvAyahIndonesian, @NonNull TextView tvAyahKazakh,
      @NonNull TextView tvAyahKyrgyz, @NonNull TextView tvAyahMalay, @NonNull TextView tvAyahPashto,
      @NonNull TextView tvAyahPersian, @NonNull TextView tvAyahRussian,
      @NonNull TextView tvAyahSpanish, @NonNull TextView tvAyahSwahili, @NonNull TextView tvAyahTajik,
      @NonNull TextView tvAyahTransliteration, @NonNull TextView tvAyahTurkish,
      @NonNull TextView tvAyahTurkmen, @NonNull TextView tvAyahUrdu, @NonNull TextView tvAyahUzbek) {
    this.rootView = rootView;
    this.tvAyahArabic = tvAyahArabic;
    this.tvAyahBengali = tvAyahBengali;
    this.tvAyahEnglish = tvAyahEnglish;
    this.tvAyahFrench = tvAyahFrench;
    this.tvAyahGerman = tvAyahGerman;
    this.tvAyahHindi = tvAyahHindi;
    this.tvAyahIndonesian = tvAyahIndonesian;
    this.tvAyahKazakh = tvAyahKazakh;
    this.tvAyahKyrgyz = tvAyahKyrgyz;
    this.tvAyahMalay = tvAyahMalay;
    this.tvAyahPashto = tvAyahPashto;
    this.tvAyahPersian = tvAyahPersian;
    this.tvAyahRussian = tvAyahRussian;
    this.tvAyahSpanish = tvAyahSpanish;
    this.tvAyahSwahili = tvAyahSwahili;
    this.tvAyahTajik = tvAyahTajik;
    this.tvAyahTransliteration = tvAyahTransliteration;
    this.tvAyahTurkish = tvAyahTurkish;
    this.tvAyahTurkmen = tvAyahTurkmen;
    this.tvAyahUrdu = tvAyahUrdu;
    this.tvAyahUzbek = tvAyahUzbek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static QuransinglechapterlistitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuransinglechapterlistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes the root's layout params here.
    // Attaching happens by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.quransinglechapterlistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuransinglechapterlistitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, and the first null result leaves the block with
    // that id still set. For example, if tv_ayah_french and tv_ayah_urdu are both absent, the
    // search stops at french and never reaches urdu. The message then names only the french id,
    // and the remaining ids are never looked up.
    missingId: {
      id = R.id.tv_ayah_arabic;
      TextView tvAyahArabic = rootView.findViewById(id);
      if (tvAyahArabic == null) {
        break missingId;
      }

      id = R.id.tv_ayah_bengali;
      TextView tvAyahBengali = rootView.findViewById(id);
      if (tvAyahBengali == null) {
        break missingId;
      }

      id = R.id.tv_ayah_english;
      TextView tvAyahEnglish = rootView.findViewById(id);
      if (tvAyahEnglish == null) {
        break missingId;
      }

      id = R.id.tv_ayah_french;
      TextView tvAyahFrench = rootView.findViewById(id);
      if (tvAyahFrench == null) {
        break missingId;
      }

      id = R.id.tv_ayah_german;
      TextView tvAyahGerman = rootView.findViewById(id);
      if (tvAyahGerman == null) {
        break missingId;
      }

      id = R.id.tv_ayah_hindi;
      TextView tvAyahHindi = rootView.findViewById(id);
      if (tvAyahHindi == null) {
        break missingId;
      }

      id = R.id.tv_ayah_indonesian;
      TextView tvAyahIndonesian = rootView.findViewById(id);
      if (tvAyahIndonesian == null) {
        break missingId;
      }

      id = R.id.tv_ayah_kazakh;
      TextView tvAyahKazakh = rootView.findViewById(id);
      if (tvAyahKazakh == null) {
        break missingId;
      }

      id = R.id.tv_ayah_kyrgyz;
      TextView tvAyahKyrgyz = rootView.findViewById(id);
      if (tvAyahKyrgyz == null) {
        break missingId;
      }

      id = R.id.tv_ayah_malay;
      TextView tvAyahMalay = rootView.findViewById(id);
      if (tvAyahMalay == null) {
        break missingId;
      }

      id = R.id.tv_ayah_pashto;
      TextView tvAyahPashto = rootView.findViewById(id);
      if (tvAyahPashto == null) {
        break missingId;
      }

      id = R.id.tv_ayah_persian;
      TextView tvAyahPersian = rootView.findViewById(id);
      if (tvAyahPersian == null) {
        break missingId;
      }

      id = R.id.tv_ayah_russian;
      TextView tvAyahRussian = rootView.findViewById(id);
      if (tvAyahRussian == null) {
        break missingId;
      }

      id = R.id.tv_ayah_spanish;
      TextView tvAyahSpanish = rootView.findViewById(id);
      if (tvAyahSpanish == null) {
        break missingId;
      }

      id = R.id.tv_ayah_swahili;
      TextView tvAyahSwahili = rootView.findViewById(id);
      if (tvAyahSwahili == null) {
        break missingId;
      }

      id = R.id.tv_ayah_tajik;
      TextView tvAyahTajik = rootView.findViewById(id);
      if (tvAyahTajik == null) {
        break missingId;
      }

      // The transliteration lookup sits between tajik and turkish. The position of an id in this
      // sequence decides which name is reported when several ids are missing.
      id = R.id.tv_ayah_transliteration;
      TextView tvAyahTransliteration = rootView.findViewById(id);
      if (tvAyahTransliteration == null) {
        break missingId;
      }

      id = R.id.tv_ayah_turkish;
      TextView tvAyahTurkish = rootView.findViewById(id);
      if (tvAyahTurkish == null) {
        break missingId;
      }

      id = R.id.tv_ayah_turkmen;
      TextView tvAyahTurkmen = rootView.findViewById(id);
      if (tvAyahTurkmen == null) {
        break missingId;
      }

      id = R.id.tv_ayah_urdu;
      TextView tvAyahUrdu = rootView.findViewById(id);
      if (tvAyahUrdu == null) {
        break missingId;
      }

      id = R.id.tv_ayah_uzbek;
      TextView tvAyahUzbek = rootView.findViewById(id);
      if (tvAyahUzbek == null) {
        break missingId;
      }

      // The argument order here mirrors the constructor's parameter order one for one. The root
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      return new QuransinglechapterlistitemBinding((LinearLayout) rootView, tvAyahArabic,
          tvAyahBengali, tvAyahEnglish, tvAyahFrench, tvAyahGerman, tvAyahHindi, tvAyahIndonesian,
          tvAyahKazakh, tvAyahKyrgyz, tvAyahMalay, tvAyahPashto, tvAyahPersian, tvAyahRussian,
          tvAyahSpanish, tvAyahSwahili, tvAyahTajik, tvAyahTransliteration, tvAyahTurkish,
          tvAyahTurkmen, tvAyahUrdu, tvAyahUzbek);
    }
    // Converts the last id tried into its package:type/entry resource name. The exception then
    // reports a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
