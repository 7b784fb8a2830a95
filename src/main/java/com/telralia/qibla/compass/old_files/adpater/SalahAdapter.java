/*
 * Gives PillarPagerAdapter eight pages, each a new SalahFragment.
 */
package com.telralia.qibla.compass.old_files.adpater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telralia.qibla.compass.old_files.fivepillars.SalahFragment;

/**
 * Pager of the 8 Salah pages.
 */
public class SalahAdapter extends PillarPagerAdapter {

    public SalahAdapter(FragmentManager fm) {
        // Eight pages, one for each topic SalahFragment holds; positions 0 to 7 arrive as "val".
        super(fm, 8);
    }

    @Override
    protected Fragment newPage() {
        return new SalahFragment();
    }
}
