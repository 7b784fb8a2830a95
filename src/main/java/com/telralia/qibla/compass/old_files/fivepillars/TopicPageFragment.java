package com.telralia.qibla.compass.old_files.fivepillars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telralia.qibla.compass.R;

/**
 * Shows one topic of a pillar, picked by the "val" argument: the same title as its row in the topic
 * list (the first page is the introduction), and its text.
 */
public abstract class TopicPageFragment extends Fragment {

    /** The topics' titles, as in the pillar's list. */
    protected abstract int[] titles();

    /** The topics' texts, in the same order. */
    protected abstract int[] details();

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
        if (page < 0 || page >= titles().length) {
            return;
        }
        title.setText(page == 0 ? getString(R.string.introduction_new) : getString(titles()[page]));
        text.setText(getString(details()[page]));
    }
}
