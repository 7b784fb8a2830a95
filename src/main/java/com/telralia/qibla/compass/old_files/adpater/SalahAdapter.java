package com.telralia.qibla.compass.old_files.adpater;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telralia.qibla.compass.old_files.fivepillars.SalahFragment;

/**
 * Pager of the 8 Salah pages; page i is a SalahFragment with the argument "val" = "i".
 */
public class SalahAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 8;

    public SalahAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new SalahFragment();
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
