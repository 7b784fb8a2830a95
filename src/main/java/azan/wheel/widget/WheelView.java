/*
 * Touch input goes through a GestureDetector. Drags call scrollBy directly, while flings start the
 * Scroller. The frame runnable is reposted every FRAME_MS on the main looper: during a fling it
 * feeds the Scroller's movement into scrollBy, and while settling it writes the Scroller's
 * position straight into offset. scrollBy keeps currentItem and offset consistent, so onDraw only
 * places rows around currentItem, shifted by offset. A drag or fling ends in settle, which
 * animates offset to zero and then sends onScrollingFinished. userScrolling keeps each start
 * notice paired with one finish.
 */
package azan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import azan.wheel.widget.adapters.WheelViewAdapter;

/**
 * A vertical picker: the rows of a WheelViewAdapter drawn one under another, the current row in
 * the middle between two lines. The user drags or flings it; when it comes to rest it snaps to the
 * nearest row and tells the scrolling listeners. Setting the item from code tells no listener.
 */
public class WheelView extends View {
    /**
     * Rows in the view's height: itemHeight is the height divided by this, so a 360 px view has
     * 120 px rows.
     */
    private static final int VISIBLE_ITEMS = 3;
    /**
     * Delay between animation frames, about sixty frames a second.
     */
    private static final int FRAME_MS = 16;
    /**
     * Length in milliseconds of the glide back to rest.
     */
    private static final int SETTLE_MS = 250;

    private WheelViewAdapter adapter;
    private int currentItem;
    /** How far the rows are drawn below their resting place, in pixels. */
    private int offset;
    /**
     * Set by the first drag or fling and cleared only in finishScrolling, so each
     * onScrollingStarted is matched by one onScrollingFinished.
     */
    private boolean userScrolling;
    /**
     * True while the frame runnable animates offset toward zero instead of applying a fling.
     */
    private boolean settling;
    /**
     * Scroller position on the previous fling frame; only the difference from it is passed to
     * scrollBy.
     */
    private int lastFlingY;

    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * Row views keyed by their distance k from the current item, handed back to the adapter as
     * convertView.
     */
    private final SparseArray<View> rowCache = new SparseArray<>();
    /**
     * Only passed to the adapter as the parent for new rows; it is not attached to the window, and
     * no row is added to it here.
     */
    private final LinearLayout rowParent;
    private final GestureDetector gestures;
    private final Scroller scroller;
    /**
     * Frame callbacks run on the main thread, the same thread on which touch events change this
     * view's state.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            // While settling, the Scroller runs from offset to zero, so its position is the offset
            // itself.
            if (settling) {
                offset = y;
            } else {
                // A fling's Scroller starts at 0, so only the change since the last frame is
                // applied, and scrollBy turns it into item steps.
                scrollBy(y - lastFlingY);
                lastFlingY = y;
            }
            invalidate();
            if (more && !scroller.isFinished()) {
                handler.postDelayed(this, FRAME_MS);
            } else if (settling) {
                offset = 0;
                settling = false;
                invalidate();
                finishScrolling();
            } else {
                // The fling has stopped between rows, so glide to the nearest one.
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rowParent = new LinearLayout(context);
        scroller = new Scroller(context);
        linePaint.setColor(Color.LTGRAY);
        // Divider lines are 2 dp thick.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report the scroll and fling of
                // this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startUserScroll();
                // distanceY is the old position minus the new one, so it is negated. A finger
                // moving down gives a positive dy, which moves the rows down toward earlier items.
                scrollBy((int) -distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startUserScroll();
                // A fling can interrupt a settle; clearing settling makes the frame runnable treat
                // Scroller positions as fling distance.
                settling = false;
                lastFlingY = 0;
                // Starts at 0 with limits of plus and minus Integer.MAX_VALUE / 2, so the Scroller
                // does not stop the fling early; the wheel's ends are enforced in scrollBy.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                // Drops any pending frame so only one chain of frame callbacks runs.
                handler.removeCallbacks(frame);
                handler.post(frame);
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        adapter = viewAdapter;
        // The cached rows belong to the old adapter, so they are discarded.
        rowCache.clear();
        int count = itemsCount();
        // A shorter list clamps the current item to its last row; an empty list leaves the current
        // item unchanged.
        if (count > 0 && currentItem >= count) {
            currentItem = count - 1;
        }
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves to index at once (clamped to the rows there are); with animated the rows glide there.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        if (count > 0) {
            index = Math.max(0, Math.min(index, count - 1));
        }
        // Already resting on the target row, so there is nothing to do.
        if (index == currentItem && offset == 0) {
            return;
        }
        int itemHeight = itemHeight();
        // The jump is capped at three rows, so a distant animated move glides only the last
        // stretch. Example: going from item 2 to item 10 gives shift 3, so offset is set to 3 *
        // itemHeight and startSettle slides it to 0.
        int shift = Math.max(-VISIBLE_ITEMS, Math.min(VISIBLE_ITEMS, index - currentItem));
        currentItem = index;
        // No animation happens before layout (height 0) or while the user is scrolling; in those
        // cases offset is simply reset.
        if (animated && itemHeight > 0 && !userScrolling) {
            offset = shift * itemHeight;
            startSettle();
        } else {
            offset = 0;
        }
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        // Integer division: a 200 px view gives 66 px rows. Before layout this is 0, which makes
        // scrollBy and onDraw do nothing.
        return getHeight() / VISIBLE_ITEMS;
    }

    private void startUserScroll() {
        if (!userScrolling) {
            userScrolling = true;
            // Iterates over a copy so a listener can add or remove listeners while being notified.
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                l.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (userScrolling) {
            userScrolling = false;
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                l.onScrollingFinished(this);
            }
        }
    }

    /** Moves the rows by dy pixels, stepping the current item as rows pass the middle. */
    private void scrollBy(int dy) {
        int itemHeight = itemHeight();
        int count = itemsCount();
        if (itemHeight <= 0 || count == 0) {
            return;
        }
        offset += dy;
        // Each time the rows pass half a row upward, the next item takes the middle and offset
        // grows by one row. Example with 120 px rows: an offset of -70 becomes item + 1 with an
        // offset of 50.
        while (offset <= -itemHeight / 2 && currentItem < count - 1) {
            currentItem++;
            offset += itemHeight;
        }
        // Same in the other direction, stepping back to earlier items.
        while (offset >= itemHeight / 2 && currentItem > 0) {
            currentItem--;
            offset -= itemHeight;
        }
        // At the first or last item the loops stop, so offset is held within half a row (±60 for
        // 120 px rows); dragging past an end pulls the rows only that far.
        int limit = itemHeight / 2;
        offset = Math.max(-limit, Math.min(limit, offset));
    }

    /** Glides the rows back so that the current item rests in the middle. */
    private void settle() {
        // Already at rest, so end the scroll without animating.
        if (offset == 0) {
            settling = false;
            finishScrolling();
            return;
        }
        startSettle();
    }

    private void startSettle() {
        settling = true;
        // Stops whatever the Scroller was doing so the settle starts from the current offset.
        scroller.forceFinished(true);
        scroller.startScroll(0, offset, 0, -offset, SETTLE_MS);
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch stops any fling or settle midway and leaves offset where it is, so the
            // drag continues from there.
            scroller.forceFinished(true);
            handler.removeCallbacks(frame);
            settling = false;
            ViewParent parent = getParent();
            if (parent != null) {
                // Keeps a scrolling parent from taking over the vertical drag.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // flung is true when this event started a fling that is still running; in that case the
        // frame runnable does the settling.
        boolean flung = gestures.onTouchEvent(event) && !scroller.isFinished();
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flung) {
            // Settles only while a user scroll is in progress; a tap with nothing moving does
            // nothing here.
            if (userScrolling) {
                settle();
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Without an exact height the view asks for three 40 dp rows (360 px at density 3),
            // capped by any AT_MOST limit.
            int row = (int) (40 * getResources().getDisplayMetrics().density);
            height = row * VISIBLE_ITEMS;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        int count = itemsCount();
        if (itemHeight <= 0 || count == 0) {
            return;
        }
        int width = getWidth();
        // top is the upper edge of the middle row; the two divider lines are drawn there and one
        // row lower.
        int top = getHeight() / 2 - itemHeight / 2;
        // Draws two rows on each side (3 / 2 + 1) so a row scrolling in is shown. Example: with
        // item 5 current, items 3 to 7 are drawn.
        int reach = VISIBLE_ITEMS / 2 + 1;
        for (int k = -reach; k <= reach; k++) {
            int index = currentItem + k;
            if (index < 0 || index >= count) {
                continue;
            }
            // Rows are reused by their position k, not by item index, so after a step the adapter
            // rebinds a view that showed a neighbouring item.
            View row = adapter.getItem(index, rowCache.get(k), rowParent);
            if (row == null) {
                continue;
            }
            rowCache.put(k, row);
            // Rows have no attached parent, so each one is measured and laid out here at the row
            // size before it is drawn.
            row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            row.layout(0, 0, width, itemHeight);
            canvas.save();
            // Row k is drawn k rows from the middle, shifted by offset.
            canvas.translate(0, top + k * itemHeight + offset);
            row.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, top, width, top, linePaint);
        canvas.drawLine(0, top + itemHeight, width, top + itemHeight, linePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frame chain so it no longer runs after the view leaves the window.
        handler.removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
