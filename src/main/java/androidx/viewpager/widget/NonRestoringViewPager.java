package androidx.viewpager.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

/**
 * A view pager that does not restore its position: the reader sets the page itself from its
 * intent, so the saved position is dropped.
 */
public class NonRestoringViewPager extends ViewPager {
  public NonRestoringViewPager(Context context) {
    super(context);
  }

  public NonRestoringViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
  }
}
