package com.telralia.qibla.compass.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * The view pager of the reader's ayah panel.
 */
public class QuranViewPager extends androidx.viewpager.widget.ViewPager {
  public QuranViewPager(Context context) {
    super(context);
  }

  public QuranViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

}
