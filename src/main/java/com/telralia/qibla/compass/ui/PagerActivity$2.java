package com.telralia.qibla.compass.ui;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.ObservableEmitter;

class PagerActivity$2 extends ViewPager.SimpleOnPageChangeListener {
    final PagerActivity this$0;
    final ObservableEmitter val$emitter;

    PagerActivity$2(PagerActivity pagerActivity, ObservableEmitter observableEmitter) {
        this.this$0 = pagerActivity;
        this.val$emitter = observableEmitter;
    }

    /**
     * Emits a page number rather than the raw pager position. The mapping changes when two pages
     * are shown side by side.
     */
    @Override
    public void onPageSelected(int i) {
        this.val$emitter.onNext(this.this$0.quranInfo.getPageFromPosition(i, this.this$0.isDualPageVisible()));
    }
}
