package com.telralia.qibla.compass.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * The reader's recitation bar.
 */
public class AudioStatusBar extends android.widget.LinearLayout {
  public AudioStatusBar(Context context) {
    super(context);
  }

  public AudioStatusBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

}
