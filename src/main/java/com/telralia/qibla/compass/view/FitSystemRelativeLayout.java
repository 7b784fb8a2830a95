package com.telralia.qibla.compass.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * The reader's root, laid out behind the system bars.
 */
public class FitSystemRelativeLayout extends android.widget.RelativeLayout {
  public FitSystemRelativeLayout(Context context) {
    super(context);
  }

  public FitSystemRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

}
