/*
 * Supplies a view pager with a fixed set of FastingFragment pages. getItem creates a new fragment
 * for each position, and the fragment's "val" argument carries that position as a string, "0" for
 * the first page up to "7" for the last. getCount reports PAGE_COUNT, which tells the pager how
 * many positions exist. getPageTitle reads tab labels from a string array indexed by position. The
 * fragment and bundle fields are shared across getItem calls and are reassigned each time, so they
 * only ever point to the most recently created page.
 */
package com.telralia.qibla.compass.old_files.adpater;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telralia.qibla.compass.old_files.fivepillars.FastingFragment;

public class FastingAdapter extends FragmentPagerAdapter {
    /**
     * Its value of eight matches the cases 0 to 7 in getItem.
     */
    final int PAGE_COUNT = 8;
    Bundle bundle;
    /**
     * Looked up directly by position in getPageTitle, so position 0 gives "Tab1".
     */
    private String tabtitles[] = new String[]{"Tab1", "Tab2", "Tab3"};
    Context context;
    /**
     * Reassigned on every getItem call, so after paging it refers only to the last fragment
     * created.
     */
    FastingFragment fragment;
    TextView tv;

    public FastingAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The cases differ only in the "val" string, which always equals the position; for
        // example, position 3 gets "3". A position outside 0 to 7 falls through and returns null.
        switch (position) {
            case 0:
                fragment = new FastingFragment();
                bundle = new Bundle();
                bundle.putString("val", "0");
                fragment.setArguments(bundle);
                return  fragment;
            case 1:
                fragment = new FastingFragment();
                bundle = new Bundle();
                bundle.putString("val", "1");
                fragment.setArguments(bundle);
                return  fragment;
            case 2:
                fragment = new FastingFragment();
                bundle = new Bundle();
                bundle.putString("val", "2");
                fragment.setArguments(bundle);
                return  fragment;
            case 3:
               fragment = new FastingFragment();
                bundle = new Bundle();
                bundle.putString("val", "3");
                fragment.setArguments(bundle);
                return  fragment;
            case 4:
                fragment = new FastingFragment();
                bundle = new Bundle();
                bundle.putString("val", "4");
                fragment.setArguments(bundle);
                return  fragment;
            case 5:
                fragment = new FastingFragment();
                bundle = new Bundle();
                bundle.putString("val", "5");
                fragment.setArguments(bundle);
                return  fragment;
            case 6:
                fragment = new FastingFragment();
                bundle = new Bundle();
                bundle.putString("val", "6");
                fragment.setArguments(bundle);
                return  fragment;
            case 7:
                fragment = new FastingFragment();
                bundle = new Bundle();
                bundle.putString("val", "7");
                fragment.setArguments(bundle);
                return  fragment;
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabtitles[position];
    }

    @Override
    public int getCount() {
        // The pager asks getItem only for positions below this count.
        return PAGE_COUNT;
    }
}
