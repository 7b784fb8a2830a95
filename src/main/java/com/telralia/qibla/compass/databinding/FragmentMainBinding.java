/*
 * Gives typed access to the views of the fragment_main layout, whose root is a DrawerLayout.
 * inflate builds the tree and delegates to bind. bind looks up every required child by id, in the
 * order the fields are declared, and builds the binding only when all of them exist. Otherwise it
 * stops at the first gap and throws with that id's resource name. The header found under
 * top_layout is wrapped through HeaderLayoutBinding.bind and exposed as a nested binding, not as a
 * raw view.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;
import com.varunest.sparkbutton.SparkButton;

/**
 * Holds final references to every required view, fixed at construction. A binding therefore
 * reflects the tree it was bound to and must not be reused for another inflated copy of the
 * layout.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with the narrower DrawerLayout
   * type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final TextView alarmPrayTIme;

  /**
   * SparkButton comes from the imported com.varunest.sparkbutton library. Thirteen fields here use
   * that type, so changing a view's class in the layout also means changing its field, constructor
   * parameter and lookup.
   */
  @NonNull
  public final SparkButton halalButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final SparkButton imgCalendar;

  @NonNull
  public final SparkButton imgDuas;

  @NonNull
  public final SparkButton imgHadith;

  @NonNull
  public final SparkButton imgMosquee;

  @NonNull
  public final SparkButton imgNames;

  @NonNull
  public final SparkButton imgPillar;

  @NonNull
  public final SparkButton imgPrayer;

  /**
   * imgQibla is typed as ConstraintLayout, unlike the SparkButton fields beside it, so SparkButton
   * methods cannot be called on it.
   */
  @NonNull
  public final ConstraintLayout imgQibla;

  @NonNull
  public final SparkButton imgQuran;

  @NonNull
  public final SparkButton imgRamadantimes;

  @NonNull
  public final SparkButton imgTasbee;

  @NonNull
  public final SparkButton kaabaFinder;

  @NonNull
  public final TextView kaabaText;

  @NonNull
  public final ConstraintLayout layoutAllah;

  @NonNull
  public final LinearLayout mainBox;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final SparkButton meccaVideo;

  @NonNull
  public final FrameLayout nativeHolder;

  @NonNull
  public final FrameLayout nativeHolder2;

  @NonNull
  public final TextView prayName1;

  @NonNull
  public final TextView tex;

  @NonNull
  public final TextView textMonthHaj;

  @NonNull
  public final TextView textPlace;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeLeft;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final ConstraintLayout topBox;

  /**
   * Holds the object returned by HeaderLayoutBinding.bind, not the View found under top_layout.
   * That raw view is not kept as a field of this class.
   */
  @NonNull
  public final HeaderLayoutBinding topLayout;

  @NonNull
  public final TextView txtCalendar;

  @NonNull
  public final TextView txtMasjid;

  /**
   * Many parameters share a type (TextView, SparkButton, FrameLayout), so the argument order in
   * bind must match this list exactly. A swapped pair still compiles but stores the wrong view in
   * a field.
   */
  private FragmentMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adHolderB,
      @NonNull TextView alarmPrayTIme, @NonNull SparkButton halalButton,
      @NonNull ImageView imageView, @NonNull ImageView imageView11,
      @NonNull SparkButton imgCalendar, @NonNull SparkButton imgDuas,
      @NonNull SparkButton imgHadith, @NonNull SparkButton imgMosquee,
      @NonNull SparkButton imgNames, @NonNull SparkButton imgPillar, @NonNull SparkButton imgPrayer,
      @NonNull ConstraintLayout imgQibla, @NonNull SparkButton imgQuran,
      @NonNull SparkButton imgRamadantimes, @NonNull SparkButton imgTasbee,
      @NonNull SparkButton kaabaFinder, @NonNull TextView kaabaText,
      @NonNull ConstraintLayout layoutAllah, @NonNull LinearLayout mainBox,
      @NonNull RelativeLayout mainLayout, @NonNull SparkButton meccaVideo,
      @NonNull FrameLayout nativeHolder, @NonNull FrameLayout nativeHolder2,
      @NonNull TextView prayName1, @NonNull TextView tex, @NonNull TextView textMonthHaj,
      @NonNull TextView textPlace, @NonNull TextView textTime, @NonNull TextView textTimeLeft,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView42,
      @NonNull ConstraintLayout topBox, @NonNull HeaderLayoutBinding topLayout,
      @NonNull TextView txtCalendar, @NonNull TextView txtMasjid) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.alarmPrayTIme = alarmPrayTIme;
    this.halalButton = halalButton;
    this.imageView = imageView;
    this.imageView11 = imageView11;
    this.imgCalendar = imgCalendar;
    this.imgDuas = imgDuas;
    this.imgHadith = imgHadith;
    this.imgMosquee = imgMosquee;
    this.imgNames = imgNames;
    this.imgPillar = imgPillar;
    this.imgPrayer = imgPrayer;
    this.imgQibla = imgQibla;
    this.imgQuran = imgQuran;
    this.imgRamadantimes = imgRamadantimes;
    this.imgTasbee = imgTasbee;
    this.kaabaFinder = kaabaFinder;
    this.kaabaText = kaabaText;
    this.layoutAllah = layoutAllah;
    this.mainBox = mainBox;
    this.mainLayout = mainLayout;
    this.meccaVideo = meccaVideo;
    this.nativeHolder = nativeHolder;
    this.nativeHolder2 = nativeHolder2;
    this.prayName1 = prayName1;
    this.tex = tex;
    this.textMonthHaj = textMonthHaj;
    this.textPlace = textPlace;
    this.textTime = textTime;
    this.textTimeLeft = textTimeLeft;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.topBox = topBox;
    this.topLayout = topLayout;
    this.txtCalendar = txtCalendar;
    this.txtMasjid = txtMasjid;
  }

  /**
   * Overrides ViewBinding.getRoot with a DrawerLayout return type and gives back the same object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout parameters and is left
   * detached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. The parent, if given, only shapes the layout
    // parameters, and attaching happens through the addView below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // This branch calls addView on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only on trees from inflate, as long as its root is a
   * DrawerLayout holding every id checked below.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the throw after the block, with id
    // set to the view just tried. For example, if every view up to main_box exists but main_layout
    // does not, id is R.id.main_layout when the block exits.
    missingId: {
      id = R.id.adHolderB;
      // findViewById searches the root and its descendants. Its generic return is cast on
      // assignment, so a view of another class under this id throws ClassCastException rather than
      // yielding null.
      FrameLayout adHolderB = rootView.findViewById(R.id.adHolderB);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.alarmPrayTIme;
      TextView alarmPrayTIme = rootView.findViewById(R.id.alarmPrayTIme);
      if (alarmPrayTIme == null) {
        break missingId;
      }

      id = R.id.halalButton;
      SparkButton halalButton = rootView.findViewById(R.id.halalButton);
      if (halalButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(R.id.imageView11);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      SparkButton imgCalendar = rootView.findViewById(R.id.img_calendar);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.img_duas;
      SparkButton imgDuas = rootView.findViewById(R.id.img_duas);
      if (imgDuas == null) {
        break missingId;
      }

      id = R.id.img_hadith;
      SparkButton imgHadith = rootView.findViewById(R.id.img_hadith);
      if (imgHadith == null) {
        break missingId;
      }

      id = R.id.img_mosquee;
      SparkButton imgMosquee = rootView.findViewById(R.id.img_mosquee);
      if (imgMosquee == null) {
        break missingId;
      }

      id = R.id.img_names;
      SparkButton imgNames = rootView.findViewById(R.id.img_names);
      if (imgNames == null) {
        break missingId;
      }

      id = R.id.img_pillar;
      SparkButton imgPillar = rootView.findViewById(R.id.img_pillar);
      if (imgPillar == null) {
        break missingId;
      }

      id = R.id.img_prayer;
      SparkButton imgPrayer = rootView.findViewById(R.id.img_prayer);
      if (imgPrayer == null) {
        break missingId;
      }

      id = R.id.img_qibla;
      ConstraintLayout imgQibla = rootView.findViewById(R.id.img_qibla);
      if (imgQibla == null) {
        break missingId;
      }

      id = R.id.img_quran;
      SparkButton imgQuran = rootView.findViewById(R.id.img_quran);
      if (imgQuran == null) {
        break missingId;
      }

      id = R.id.img_ramadantimes;
      SparkButton imgRamadantimes = rootView.findViewById(R.id.img_ramadantimes);
      if (imgRamadantimes == null) {
        break missingId;
      }

      id = R.id.img_tasbee;
      SparkButton imgTasbee = rootView.findViewById(R.id.img_tasbee);
      if (imgTasbee == null) {
        break missingId;
      }

      id = R.id.kaabaFinder;
      SparkButton kaabaFinder = rootView.findViewById(R.id.kaabaFinder);
      if (kaabaFinder == null) {
        break missingId;
      }

      id = R.id.kaabaText;
      TextView kaabaText = rootView.findViewById(R.id.kaabaText);
      if (kaabaText == null) {
        break missingId;
      }

      id = R.id.layout_allah;
      ConstraintLayout layoutAllah = rootView.findViewById(R.id.layout_allah);
      if (layoutAllah == null) {
        break missingId;
      }

      id = R.id.main_box;
      LinearLayout mainBox = rootView.findViewById(R.id.main_box);
      if (mainBox == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.meccaVideo;
      SparkButton meccaVideo = rootView.findViewById(R.id.meccaVideo);
      if (meccaVideo == null) {
        break missingId;
      }

      id = R.id.nativeHolder;
      FrameLayout nativeHolder = rootView.findViewById(R.id.nativeHolder);
      if (nativeHolder == null) {
        break missingId;
      }

      id = R.id.nativeHolder2;
      FrameLayout nativeHolder2 = rootView.findViewById(R.id.nativeHolder2);
      if (nativeHolder2 == null) {
        break missingId;
      }

      id = R.id.prayName1;
      TextView prayName1 = rootView.findViewById(R.id.prayName1);
      if (prayName1 == null) {
        break missingId;
      }

      id = R.id.tex;
      TextView tex = rootView.findViewById(R.id.tex);
      if (tex == null) {
        break missingId;
      }

      id = R.id.textMonthHaj;
      TextView textMonthHaj = rootView.findViewById(R.id.textMonthHaj);
      if (textMonthHaj == null) {
        break missingId;
      }

      id = R.id.textPlace;
      TextView textPlace = rootView.findViewById(R.id.textPlace);
      if (textPlace == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(R.id.textTime);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeLeft;
      TextView textTimeLeft = rootView.findViewById(R.id.textTimeLeft);
      if (textTimeLeft == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(R.id.textView32);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(R.id.textView33);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(R.id.textView34);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(R.id.textView37);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(R.id.textView38);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(R.id.textView39);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(R.id.textView40);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(R.id.textView42);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.top_box;
      ConstraintLayout topBox = rootView.findViewById(R.id.top_box);
      if (topBox == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Fetched as a plain View because only HeaderLayoutBinding.bind consumes it.
      View topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }
      // The header is bound before txt_calendar and txt_masjid are checked, so this call still
      // runs when one of those later lookups fails and the method throws.
      HeaderLayoutBinding binding_topLayout = HeaderLayoutBinding.bind(topLayout);

      // Lookups follow the alphabetical order of the id names, so when several views are missing
      // only the first in that order is reported.
      id = R.id.txt_calendar;
      TextView txtCalendar = rootView.findViewById(R.id.txt_calendar);
      if (txtCalendar == null) {
        break missingId;
      }

      id = R.id.txt_masjid;
      TextView txtMasjid = rootView.findViewById(R.id.txt_masjid);
      if (txtMasjid == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a DrawerLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new FragmentMainBinding((DrawerLayout) rootView, adHolderB, alarmPrayTIme,
          halalButton, imageView, imageView11, imgCalendar, imgDuas, imgHadith, imgMosquee,
          imgNames, imgPillar, imgPrayer, imgQibla, imgQuran, imgRamadantimes, imgTasbee,
          kaabaFinder, kaabaText, layoutAllah, mainBox, mainLayout, meccaVideo, nativeHolder,
          nativeHolder2, prayName1, tex, textMonthHaj, textPlace, textTime, textTimeLeft, textView32,
          textView33, textView34, textView37, textView38, textView39, textView40, textView42,
          topBox, binding_topLayout, txtCalendar, txtMasjid);
    }
    // The message names the first missing view, e.g. "com.telralia.qibla.compass:id/adHolderB".
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
