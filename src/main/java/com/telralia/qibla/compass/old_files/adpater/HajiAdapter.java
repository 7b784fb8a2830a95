package com.telralia.qibla.compass.old_files.adpater;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telralia.qibla.compass.old_files.fivepillars.HajiFragment;

/**
 * Pager of the 10 Hajj pages; page i is a HajiFragment with the argument "val" = "i".
 */
public class HajiAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 10;

    public HajiAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new HajiFragment();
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
