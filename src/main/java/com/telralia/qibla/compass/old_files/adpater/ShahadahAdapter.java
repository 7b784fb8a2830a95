package com.telralia.qibla.compass.old_files.adpater;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telralia.qibla.compass.old_files.fivepillars.ShahadahFragment;

/**
 * Pager of the 7 Shahadah pages; page i is a ShahadahFragment with the argument "val" = "i".
 */
public class ShahadahAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 7;

    public ShahadahAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new ShahadahFragment();
        Bundle bundle = new Bundle();
        bundle.putString("val", "" + position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
