/*
 * Fills one pager page with a title and a detail text for a page index from "0" to "7", using
 * string resources. onCreateView inflates the layout shared with the other topic fragments, keeps
 * both text views and makes the detail selectable. onViewCreated then reads the "val" argument and
 * sets the matching pair as plain text.
 */
package com.telralia.qibla.compass.old_files.fivepillars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telralia.qibla.compass.R;

public class ZakatFragment extends Fragment {

    /**
     * Assigned in onCreateView and written in onViewCreated, which runs after it for the same
     * view.
     */
    TextView txt_title,txt_text;

    private String strtext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_shahadah_fragment, container, false);
        txt_title=view.findViewById(R.id.txt_title);
        txt_text=view.findViewById(R.id.txt);

        txt_text.setTextIsSelectable(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The value is a string key: an adapter showing page 5 must store "5" under "val" for case
        // "5" to match.
        if (getArguments()!=null){
            strtext = getArguments().getString("val");
        }

        String strTitle="";
        String strDetail="";
        // Eight cases, "0" to "7". Any other string leaves both strings empty, so both views end
        // up blank.
        switch (strtext){
            case "0":
                strTitle=getString(R.string.introduction_new);
                strDetail=getString(R.string.zaka_intro);
                break;
            case "1":
                strTitle=getString(R.string.zakat_obligation);
                strDetail=getString(R.string.zaka_obligation_detail);
                break;
            case "2":
                strTitle=getString(R.string.wealth_kind);
                strDetail=getString(R.string.wealth_kind_detail);
                break;
            case "3":
                strTitle=getString(R.string.zakat_distribution);
                strDetail=getString(R.string.zakat_distribution_detail);
                break;
            case "4":
                strTitle=getString(R.string.kind_of_wealth);
                strDetail=getString(R.string.kind_of_wealth_detail);
                break;
            case "5":
                strTitle=getString(R.string.zakat_recipients);
                strDetail=getString(R.string.zakat_recipients_detail);
                break;
            case "6":
                strTitle=getString(R.string.person_not_given_zakat);
                strDetail=getString(R.string.prophit_zakat_detail);
                break;
            case "7":
                strTitle=getString(R.string.puishment_for_not_giving_zakat);
                strDetail=getString(R.string.puishment_for_not_giving_zakat_detail);
                break;
        }

        txt_title.setText(strTitle);
        // Plain text, unlike ShahadahFragment, which renders its detail through Html.fromHtml.
        txt_text.setText(strDetail);
    }
}
