/*
 * Fills a horizontal LinearLayout with one padded TextView per tag name.
 */
package com.telralia.qibla.compass.view;

import android.content.Context;
import android.util.AttributeSet;
import java.util.List;

/**
 * A row of tag names.
 */
public class TagsViewGroup extends android.widget.LinearLayout {
  public TagsViewGroup(Context context) {
    super(context);
  }

  public TagsViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows one label per tag name. */
  public void setTags(List<String> names) {
    // Old labels are removed first, so an empty list leaves the row empty. A null list throws in
    // the for-each loop.
    removeAllViews();
    for (String name : names) {
      android.widget.TextView view = new android.widget.TextView(getContext());
      view.setText(name);
      view.setPadding(8, 0, 8, 0);
      addView(view);
    }
  }
}
