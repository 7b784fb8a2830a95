package com.telralia.qibla.compass.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * Holds the reader and the panel that slides up from its bottom edge.
 */
public class SlidingUpPanelLayout extends android.widget.FrameLayout {
  public SlidingUpPanelLayout(Context context) {
    super(context);
  }

  public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

}
