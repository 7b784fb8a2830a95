/*
 * Wraps another PagerAdapter so that a ViewPager sees Integer.MAX_VALUE pages. Item creation and
 * removal map each position back into the wrapped adapter's range with a modulo. Update,
 * view-matching and state-saving calls are passed straight to the wrapped adapter, which owns all
 * page objects.
 */
package com.telralia.infiniteviewpager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * An adapter that wraps around another adapter to support infinite scrolling.
 */
public class InfinitePagerAdapter extends PagerAdapter {

	private PagerAdapter adapter;

	public InfinitePagerAdapter(final PagerAdapter adapter) {
		this.adapter = adapter;
	}

	public int getRealCount() {
		return adapter.getCount();
	}

	@Override
	public int getCount() {
		// The largest int makes the page range practically unbounded, while getRealCount still
		// gives the wrapped size.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object instantiateItem(final ViewGroup container, final int position) {
		// bringing position into real range.
		final int modPos = position % getRealCount();
		return adapter.instantiateItem(container, modPos);
	}

	@Override
	public void destroyItem(final ViewGroup container, final int position, final Object object) {
		// With 3 real pages, position 7 maps to 7 % 3 = 1. A wrapped adapter with zero pages makes
		// this modulo throw ArithmeticException.
		final int modPos = position % getRealCount();
		adapter.destroyItem(container, modPos, object);
	}

	@Override
	public void finishUpdate(final ViewGroup container) {
		adapter.finishUpdate(container);
	}

	@Override
	public boolean isViewFromObject(final View view, final Object object) {
		return adapter.isViewFromObject(view, object);
	}

	@Override
	public void restoreState(final Parcelable bundle, final ClassLoader classLoader) {
		adapter.restoreState(bundle, classLoader);
	}

	@Override
	public Parcelable saveState() {
		return adapter.saveState();
	}

	@Override
	public void startUpdate(final ViewGroup container) {
		adapter.startUpdate(container);
	}

}
