/*
 * Gives PillarPagerAdapter seven pages, each a new ShahadahFragment.
 */
package com.telralia.qibla.compass.old_files.adpater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telralia.qibla.compass.old_files.fivepillars.ShahadahFragment;

/**
 * Pager of the 7 Shahadah pages.
 */
public class ShahadahAdapter extends PillarPagerAdapter {

    public ShahadahAdapter(FragmentManager fm) {
        // Seven pages, so positions 0 to 6 reach each fragment as its "val" argument.
        super(fm, 7);
    }

    @Override
    protected Fragment newPage() {
        return new ShahadahFragment();
    }
}
