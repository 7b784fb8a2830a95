/*
 * Hosts a ViewPager for one of five topics and keeps a "current/total" counter in step with it.
 * The topic is chosen by comparing the "type" extra with localized label strings. onCreate reads
 * the extras, sets up the header and banner through inherited Utils methods, and attaches the
 * matching adapter. It then jumps to the start page and wires the page listener and the next and
 * previous buttons. The counter is written after the first jump, in the listener, and in the
 * button handlers, always in the same 1-based format.
 */
package com.telralia.qibla.compass.old_files.fivepillars;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.old_files.adpater.FastingAdapter;
import com.telralia.qibla.compass.old_files.adpater.HajiAdapter;
import com.telralia.qibla.compass.old_files.adpater.SalahAdapter;
import com.telralia.qibla.compass.old_files.adpater.ShahadahAdapter;
import com.telralia.qibla.compass.old_files.adpater.ZakatAdapter;
import com.telralia.qibla.compass.old_files.old_utils.Utils;

public class PagerActivity extends Utils {

    private TextView txtCount;
    private ImageView imgNext,imgPrevious;
    int i;
    /**
     * Label texts loaded from resources in onCreate. The caller's "type" extra has to equal one of
     * these localized strings exactly to select an adapter.
     */
    private String shahada, fasting, salah, zakat, haj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        Bundle bundle=getIntent().getExtras();
        // A missing "ga" extra falls back to page 0.
        int startPage=bundle.getInt("ga",0);
        String type=bundle.getString("type");

        shahada = getString(R.string.lbl_shahdah);
        fasting = getString(R.string.lbl_fasting);
        salah = getString(R.string.lbl_salat);
        zakat = getString(R.string.lbl_zakat);
        haj = getString(R.string.lbl_hajj);

        initTopHead(type);

        banner_ad();

        imgNext=findViewById(R.id.img_slider_next);
        imgPrevious=findViewById(R.id.img_slider_previous);
        txtCount=findViewById(R.id.txt_counter);

        ViewPager pager = findViewById(R.id.pager);

        // Plain string equality decides the adapter. The order of the checks does not matter, as
        // long as the five labels differ.
        if (type.equals(salah)){
            pager.setAdapter(new SalahAdapter(getSupportFragmentManager()));
        }else if (type.equals(fasting)){
            pager.setAdapter(new FastingAdapter(getSupportFragmentManager()));
        }else if (type.equals(shahada)){
            pager.setAdapter(new ShahadahAdapter(getSupportFragmentManager()));
        }else if (type.equals(zakat)){
            pager.setAdapter(new ZakatAdapter(getSupportFragmentManager()));
        }else if (type.equals(haj)){
            pager.setAdapter(new HajiAdapter(getSupportFragmentManager()));
        }


        pager.setCurrentItem(startPage);

        // The index is zero-based. Starting at page 2 of an adapter with 10 pages shows "3/10".
        txtCount.setText(String.format("%d/%d", pager.getCurrentItem()+1,pager.getAdapter().getCount()));

        // A swipe moves the page without the buttons, so the counter follows every page change.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                txtCount.setText(String.format("%d/%d", position+1,pager.getAdapter().getCount()));
            }
        });

        imgNext.setOnClickListener(v -> {

            // On the last index, count-1, the requested index becomes count. ViewPager clamps
            // out-of-range indexes to the last page, so the pager stays where it is.
            if (pager.getCurrentItem()<pager.getAdapter().getCount()){
                pager.setCurrentItem(pager.getCurrentItem()+1,true);
            }

            txtCount.setText(String.format("%d/%d", pager.getCurrentItem()+1,pager.getAdapter().getCount()));
        });

        imgPrevious.setOnClickListener(v -> {
            // Both tests reduce to the index not being 0, since getCurrentItem is never negative.
            // On the first page nothing moves, and only the log line runs.
            if (pager.getCurrentItem()!=0||pager.getCurrentItem()>0){
                pager.setCurrentItem(pager.getCurrentItem()-1,true);
                txtCount.setText(String.format("%d/%d", pager.getCurrentItem()+1,pager.getAdapter().getCount()));
            }
            Log.d(PagerActivity.class.getSimpleName(), "onCreate: "+pager.getCurrentItem());
        });

    }
}
