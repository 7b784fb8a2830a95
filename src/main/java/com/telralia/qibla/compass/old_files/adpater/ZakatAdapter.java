package com.telralia.qibla.compass.old_files.adpater;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telralia.qibla.compass.old_files.fivepillars.ZakatFragment;

/**
 * Pager of the 8 Zakat pages; page i is a ZakatFragment with the argument "val" = "i".
 */
public class ZakatAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 8;

    public ZakatAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new ZakatFragment();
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
