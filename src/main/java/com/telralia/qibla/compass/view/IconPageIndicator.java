package com.telralia.qibla.compass.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * One icon per page of a view pager, the current one highlighted.
 */
public class IconPageIndicator extends android.widget.LinearLayout {
  public IconPageIndicator(Context context) {
    super(context);
  }

  public IconPageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

}
