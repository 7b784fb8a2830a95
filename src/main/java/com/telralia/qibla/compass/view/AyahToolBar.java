package com.telralia.qibla.compass.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * The tool bar shown over a selected ayah.
 */
public class AyahToolBar extends android.widget.LinearLayout {
  public AyahToolBar(Context context) {
    super(context);
  }

  public AyahToolBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

}
