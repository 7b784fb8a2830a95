package com.telralia.qibla.compass.old_files.adpater;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager of one pillar's pages; page i is the pillar's fragment with the argument "val" = "i".
 */
public abstract class PillarPagerAdapter extends FragmentPagerAdapter {
    private final int pageCount;

    protected PillarPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    /** A new, empty page of this pillar. */
    protected abstract Fragment newPage();

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = newPage();
        Bundle bundle = new Bundle();
        bundle.putString("val", "" + position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
