/*
 * Supplies TopicPageFragment with eight Salah titles and texts, one for each page of SalahAdapter.
 */
package com.telralia.qibla.compass.old_files.fivepillars;

import com.telralia.qibla.compass.R;

/**
 * Shows one Salah topic, picked by the "val" argument ("0" to "7").
 */
public class SalahFragment extends TopicPageFragment {

    /**
     * Index i holds the title of page i; on screen, entry 0 is replaced by the introduction title.
     */
    private static final int[] TITLES = {R.string.introduction_str, R.string.prayer_types, R.string.prayer_rakaat,
            R.string.rules_qiblah, R.string.prayer_dress, R.string.unliked_things,
            R.string.things_void_prayer, R.string.doubts_in_prayer};
    /**
     * Kept in step with TITLES, since only the titles' length bounds the page index used here.
     */
    private static final int[] DETAILS = {R.string.salah_detail_0, R.string.salah_detail_1,
            R.string.salah_detail_2, R.string.salah_detail_3, R.string.salah_detail_4,
            R.string.salah_detail_5, R.string.salah_detail_6, R.string.salah_detail_7};

    @Override
    protected int[] titles() {
        return TITLES;
    }

    @Override
    protected int[] details() {
        return DETAILS;
    }
}
