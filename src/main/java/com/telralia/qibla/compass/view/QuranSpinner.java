package com.telralia.qibla.compass.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * A spinner of the reader's (translations, suras, ayahs).
 */
public class QuranSpinner extends androidx.appcompat.widget.AppCompatSpinner {
  public QuranSpinner(Context context) {
    super(context);
  }

  public QuranSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

}
