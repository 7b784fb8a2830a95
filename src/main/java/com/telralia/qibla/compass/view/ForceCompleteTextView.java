package com.telralia.qibla.compass.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * An auto-complete field that shows its whole list when touched.
 */
public class ForceCompleteTextView extends androidx.appcompat.widget.AppCompatAutoCompleteTextView {
  public ForceCompleteTextView(Context context) {
    super(context);
  }

  public ForceCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean enoughToFilter() {
    return true;
  }
}
