/*
 * Feeds every touch event into a GestureDetector and reports a fling as a left or right swipe. A
 * fling counts only when it is mostly horizontal, long enough and fast enough. The thresholds are
 * in dp and are scaled to pixels with the screen density read in the constructor.
 */
package com.telralia.qibla.compass.new_files.ui.fragments.calendar;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a sideways fling on a view into onSwipeLeft or onSwipeRight; callers override the ones
 * they need. Mostly vertical or short flings are ignored.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    private static final int MIN_DISTANCE_DP = 40;
    private static final int MIN_VELOCITY_DP = 100;

    private final GestureDetector detector;

    public OnSwipeTouchListener(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets the detector follow the rest of the gesture
                // and report a fling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The start event can be null, and without it there is no distance to measure.
                if (e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // At density 2.0 a fling must move more sideways than vertically, cover at least
                // 80 px sideways, and reach at least 200 px/s. For example, dx 100 and dy 60 at
                // 300 px/s passes.
                if (Math.abs(dx) <= Math.abs(dy) || Math.abs(dx) < MIN_DISTANCE_DP * density
                        || Math.abs(velocityX) < MIN_VELOCITY_DP * density) {
                    return false;
                }
                // A positive dx means the finger moved right.
                if (dx > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true for the down event, because onDown claims it.
        return detector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }
}
