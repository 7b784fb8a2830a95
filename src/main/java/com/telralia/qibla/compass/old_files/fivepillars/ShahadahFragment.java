/*
 * Fills one pager page with a title and an HTML-formatted detail text, picked by a page index
 * argument. onCreateView inflates the shared page layout, keeps the two text views and makes the
 * detail selectable. onViewCreated then reads the "val" argument, logs it, and maps "0" to "6"
 * onto pairs of string resources.
 */
package com.telralia.qibla.compass.old_files.fivepillars;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.old_files.old_utils.LogUtils;

public class ShahadahFragment extends Fragment {

    TextView txt_title,txt_text;
    private String strtext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_shahadah_fragment, container, false);
        txt_title=view.findViewById(R.id.txt_title);
        txt_text=view.findViewById(R.id.txt);

        // Set before onViewCreated writes the text, so the detail is selectable as soon as it
        // appears.
        txt_text.setTextIsSelectable(true);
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

        // Logs the raw argument, which shows which page index a given fragment instance received.
        LogUtils.i("frag1 "+strtext);

        String strTitle="";
        String strDetail="";
        // Seven cases, "0" to "6". Any other string leaves both texts as the empty defaults, so
        // the page shows blank views.
        switch (strtext){
            case "0":
                strTitle=getString(R.string.introduction_new);
                strDetail=getString(R.string.shahada_intro);
                break;
            case "1":
                strTitle=getString(R.string.believe_in_god);
                strDetail=getString(R.string.believing_in_god_detail);
                break;
            case "2":
                strTitle=getString(R.string.believing_in_prophet);
                strDetail=getString(R.string.believing_in_prophet_detail);
                break;
            case "3":
                strTitle=getString(R.string.believing_holy_books);
                strDetail=getString(R.string.bilieve_bood_detail);
                break;
            case "4":
                strTitle=getString(R.string.believing_in_angels);
                strDetail=getString(R.string.believing_in_angels_detail);
                break;
            case "5":
                strTitle=getString(R.string.believing_in_judgement_day);
                strDetail=getString(R.string.believing_in_judgement_day_detail);
                break;
            case "6":
                strTitle=getString(R.string.believing_in_fate);
                strDetail=getString(R.string.believing_in_fate_detail);
                break;
        }

        txt_title.setText(strTitle);
        // Html.fromHtml turns tags in the detail resource into styled spans, so a bold tag in the
        // string renders as bold text instead of showing the markup.
        txt_text.setText(Html.fromHtml(strDetail));
    }
}
