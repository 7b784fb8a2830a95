package com.telralia.qibla.compass.old_files.fivepillars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telralia.qibla.compass.R;

/**
 * Shows one Fasting topic, picked by the "val" argument ("0" to "7"): the same title as its row in
 * the topic list, and its text.
 */
public class FastingFragment extends Fragment {

    private static final int[] TITLES = {R.string.introduction_str, R.string.first_fast_item, R.string.second_fast_item,
            R.string.third_fast_item, R.string.fourth_fast_item, R.string.fifth_fast_item,
            R.string.sixth_fast_item, R.string.seventh_fast_item};
    private static final int[] DETAILS = {R.string.fasting_detail_0, R.string.fasting_detail_1,
            R.string.fasting_detail_2, R.string.fasting_detail_3, R.string.fasting_detail_4,
            R.string.fasting_detail_5, R.string.fasting_detail_6, R.string.fasting_detail_7};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_shahadah_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.txt_title);
        TextView text = view.findViewById(R.id.txt);
        text.setTextIsSelectable(true);
        int page = 0;
        if (getArguments() != null) {
            page = Integer.parseInt(getArguments().getString("val", "0"));
        }
        if (page < 0 || page >= TITLES.length) {
            return;
        }
        title.setText(page == 0 ? getString(R.string.introduction_new) : getString(TITLES[page]));
        text.setText(getString(DETAILS[page]));
    }
}
