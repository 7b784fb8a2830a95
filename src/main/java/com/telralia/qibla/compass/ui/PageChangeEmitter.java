/*
 * Turns each page the view pager selects into a Quran page number and pushes it into an Rx
 * emitter, so subscribers follow the reader's current page.
 */
package com.telralia.qibla.compass.ui;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.ObservableEmitter;

class PageChangeEmitter extends ViewPager.SimpleOnPageChangeListener {
    final PagerActivity activity;
    final ObservableEmitter<Integer> emitter;

    PageChangeEmitter(PagerActivity activity, ObservableEmitter<Integer> emitter) {
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public void onPageSelected(int position) {
        // The page comes from the position and from whether the activity shows two pages at once,
        // read afresh at each selection.
        this.emitter.onNext(this.activity.quranInfo.getPageFromPosition(position, this.activity.isDualPageVisible()));
    }
}
