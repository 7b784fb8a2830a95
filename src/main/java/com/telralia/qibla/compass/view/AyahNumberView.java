/*
 * Shows a verse as its sura and ayah numbers joined by a colon; sura 2, ayah 255 shows "2:255".
 */
package com.telralia.qibla.compass.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * Shows a verse number in the translation list.
 */
public class AyahNumberView extends androidx.appcompat.widget.AppCompatTextView {
  public AyahNumberView(Context context) {
    super(context);
  }

  public AyahNumberView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAyahNumber(int sura, int ayah) {
    setText(sura + ":" + ayah);
  }
}
