/*
 * A plain View with no drawing of its own; layout or style sets its size and colour.
 */
package com.telralia.qibla.compass.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * A thin line between translation rows.
 */
public class DividerView extends android.view.View {
  public DividerView(Context context) {
    super(context);
  }

  public DividerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

}
