/*
 * Fills one pager page with a title and a detail text, picked by a page index passed as an
 * argument. onCreateView inflates the page layout and keeps its two text views. onViewCreated then
 * reads the "val" argument and maps "0" to "9" onto pairs of string resources. ShahadahFragment
 * and ZakatFragment inflate the same layout.
 */
package com.telralia.qibla.compass.old_files.fivepillars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telralia.qibla.compass.R;

public class HajiFragment extends Fragment {

    /**
     * Assigned in onCreateView and written in onViewCreated, which runs after it for the same
     * view, so they are looked up only once.
     */
    TextView txt_title,txt_text;
    private String strtext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_shahadah_fragment, container, false);
        txt_title=view.findViewById(R.id.txt_title);
        txt_text=view.findViewById(R.id.txt);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The key has to match the one the adapter stores. Without arguments, strtext keeps its
        // field value.
        if (getArguments()!=null){
            strtext = getArguments().getString("val");
        }

        // Makes the detail text selectable so it can be copied; the title stays unselectable.
        txt_text.setTextIsSelectable(true);

        String strTitle="";
        String strDetail="";
        // The value is matched as a string, so an adapter showing page 3 must store "3" under
        // "val". Any string outside "0" to "9" matches no case, and both views are then set to the
        // empty defaults.
        switch (strtext){
            case "0":
                strTitle=getString(R.string.introduction_new);
                strDetail=getString(R.string.hij_intro);
                break;
            case "1":
                strTitle=getString(R.string.hij_step_1);
                strDetail=getString(R.string.hij_step_1detail);
                break;
            case "2":
                strTitle=getString(R.string.hij_step_2);
                strDetail=getString(R.string.hij_step_2_detail);
                break;
            case "3":
                strTitle=getString(R.string.hij_step_3);
                strDetail=getString(R.string.hij_step_3_detail);
                break;
            case "4":
                strTitle=getString(R.string.hij_step_4);
                strDetail=getString(R.string.hij_step_4_detail);
                break;
            case "5":
                strTitle=getString(R.string.hij_step_5);
                strDetail=getString(R.string.hij_step_5_detail);
                break;
            case "6":
                strTitle=getString(R.string.hij_step_6);
                strDetail=getString(R.string.hij_step_6_detail);
                break;
            case "7":
                strTitle=getString(R.string.hij_step_7);
                strDetail=getString(R.string.hij_step_7_detail);
                break;
            case "8":
                strTitle=getString(R.string.hij_step_8);
                strDetail=getString(R.string.hij_step_8_detail);
                break;
            case "9":
                strTitle=getString(R.string.hij_step_9);
                strDetail=getString(R.string.hij_step_9_detail);
                break;
        }

        txt_title.setText(strTitle);
        // Set without Html.fromHtml, unlike ShahadahFragment, so the detail is used exactly as
        // getString returns it.
        txt_text.setText(strDetail);
    }
}
