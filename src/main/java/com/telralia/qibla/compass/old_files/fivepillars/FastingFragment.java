/*
 * Supplies TopicPageFragment with the Fasting titles and texts; the page number picks the same
 * index in both arrays.
 */
package com.telralia.qibla.compass.old_files.fivepillars;

import com.telralia.qibla.compass.R;

/**
 * Shows one Fasting topic, picked by the "val" argument ("0" to "7").
 */
public class FastingFragment extends TopicPageFragment {

    /**
     * Entry 0 never shows as a title, since TopicPageFragment puts its own introduction title on
     * page 0.
     */
    private static final int[] TITLES = {R.string.introduction_str, R.string.first_fast_item, R.string.second_fast_item,
            R.string.third_fast_item, R.string.fourth_fast_item, R.string.fifth_fast_item,
            R.string.sixth_fast_item, R.string.seventh_fast_item};
    /**
     * Must be as long as TITLES, because the page is checked only against the length of the
     * titles.
     */
    private static final int[] DETAILS = {R.string.fasting_detail_0, R.string.fasting_detail_1,
            R.string.fasting_detail_2, R.string.fasting_detail_3, R.string.fasting_detail_4,
            R.string.fasting_detail_5, R.string.fasting_detail_6, R.string.fasting_detail_7};

    @Override
    protected int[] titles() {
        return TITLES;
    }

    @Override
    protected int[] details() {
        return DETAILS;
    }
}
