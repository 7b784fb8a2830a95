/*
 * Gives PillarPagerAdapter eight pages, each a new ZakatFragment.
 */
package com.telralia.qibla.compass.old_files.adpater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telralia.qibla.compass.old_files.fivepillars.ZakatFragment;

/**
 * Pager of the 8 Zakat pages.
 */
public class ZakatAdapter extends PillarPagerAdapter {

    public ZakatAdapter(FragmentManager fm) {
        // Eight pages, so positions 0 to 7 reach each fragment as its "val" argument.
        super(fm, 8);
    }

    @Override
    protected Fragment newPage() {
        return new ZakatFragment();
    }
}
