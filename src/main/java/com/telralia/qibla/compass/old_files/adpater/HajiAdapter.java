/*
 * Gives PillarPagerAdapter ten pages, each a new HajiFragment.
 */
package com.telralia.qibla.compass.old_files.adpater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telralia.qibla.compass.old_files.fivepillars.HajiFragment;

/**
 * Pager of the 10 Hajj pages.
 */
public class HajiAdapter extends PillarPagerAdapter {

    public HajiAdapter(FragmentManager fm) {
        // Ten pages, so positions 0 to 9 reach each fragment as its "val" argument.
        super(fm, 10);
    }

    @Override
    protected Fragment newPage() {
        return new HajiFragment();
    }
}
