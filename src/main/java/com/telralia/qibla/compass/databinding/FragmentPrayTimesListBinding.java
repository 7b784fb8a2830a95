/*
 * Connects the prayer-times list layout to typed references, including two nested bindings for the
 * included header and slider layouts. inflate builds the layout and passes its root to bind, which
 * finds each required view under that root, wraps the two include roots in their own binding
 * classes and passes everything to the private constructor. The first id that cannot be found ends
 * bind with a NullPointerException, so a returned instance always has every field filled.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telralia.qibla.compass.R;

/**
 * Fields are final and set once in the constructor, so they reflect the view tree at bind time
 * only.
 */
public final class FragmentPrayTimesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final TextView alarmPrayTimes;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView: bind assigns the root itself rather than looking it up, so changes
   * made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final ImageView imageView;

  /**
   * Not a view but a nested binding built from the view with id include; reach the header's own
   * views through it.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final TextView prayName1;

  /**
   * Nested binding for the view with id slider_layout, built the same way as include.
   */
  @NonNull
  public final SliderLayoutBinding sliderLayout;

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
  public final ViewPager2 viewPager;

  /**
   * Private; only bind creates instances.
   */
  private FragmentPrayTimesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adHolderB, @NonNull TextView alarmPrayTimes,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout frameLayout5,
      @NonNull ImageView imageView, @NonNull HeaderLayoutBinding include,
      @NonNull TextView prayName1, @NonNull SliderLayoutBinding sliderLayout, @NonNull TextView tex,
      @NonNull TextView textMonthHaj, @NonNull TextView textPlace, @NonNull TextView textTime,
      @NonNull TextView textTimeLeft, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.alarmPrayTimes = alarmPrayTimes;
    this.constraintLayout = constraintLayout;
    this.frameLayout5 = frameLayout5;
    this.imageView = imageView;
    this.include = include;
    this.prayName1 = prayName1;
    this.sliderLayout = sliderLayout;
    this.tex = tex;
    this.textMonthHaj = textMonthHaj;
    this.textPlace = textPlace;
    this.textTime = textTime;
    this.textTimeLeft = textTimeLeft;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayTimesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayTimesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root that bind expects; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pray_times_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayTimesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id holding the id that failed; success returns from inside the
    // block, so the lines after it run only on failure.
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(id);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.alarmPrayTimes;
      TextView alarmPrayTimes = rootView.findViewById(id);
      if (alarmPrayTimes == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // No lookup for this field: it is the root cast to ConstraintLayout, so id is not updated,
      // and a root of another type throws ClassCastException here rather than reaching the
      // missing-id message.
      ConstraintLayout frameLayout5 = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because its typed children are resolved by the nested binding, not
      // here.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // No exception is caught around this call, so anything HeaderLayoutBinding.bind throws for
      // the header's contents leaves this method unchanged.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.prayName1;
      TextView prayName1 = rootView.findViewById(id);
      if (prayName1 == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      View sliderLayout = rootView.findViewById(id);
      if (sliderLayout == null) {
        break missingId;
      }
      // Same as the header step: the slider's own views are resolved by SliderLayoutBinding, and
      // its failures pass straight through.
      SliderLayoutBinding binding_sliderLayout = SliderLayoutBinding.bind(sliderLayout);

      id = R.id.tex;
      TextView tex = rootView.findViewById(id);
      if (tex == null) {
        break missingId;
      }

      id = R.id.textMonthHaj;
      TextView textMonthHaj = rootView.findViewById(id);
      if (textMonthHaj == null) {
        break missingId;
      }

      id = R.id.textPlace;
      TextView textPlace = rootView.findViewById(id);
      if (textPlace == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeLeft;
      TextView textTimeLeft = rootView.findViewById(id);
      if (textTimeLeft == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include views, into the include and sliderLayout
      // fields.
      return new FragmentPrayTimesListBinding((ConstraintLayout) rootView, adHolderB, alarmPrayTimes,
          constraintLayout, frameLayout5, imageView, binding_include, prayName1,
          binding_sliderLayout, tex, textMonthHaj, textPlace, textTime, textTimeLeft, viewPager);
    }
    // getResourceName turns the failed id into its package:type/entry name, e.g. a missing
    // viewPager gives a message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
