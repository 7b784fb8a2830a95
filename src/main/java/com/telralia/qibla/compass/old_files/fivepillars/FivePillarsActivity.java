/*
 * Shows a banner ad and wires up the five pillar tiles. Every tile goes through the same
 * interstitial step before it opens the topic list for its pillar.
 */
package com.telralia.qibla.compass.old_files.fivepillars;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telralia.qibla.compass.AdHelper;
import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.databinding.ActivityFivepillarsBinding;
import com.telralia.qibla.compass.old_files.old_utils.Utils;

/**
 * The five pillars: one tile each. A tile opens PillarsListActivity with the pillar's "name".
 */
public class FivePillarsActivity extends Utils {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFivepillarsBinding binding = ActivityFivepillarsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopHead(getString(R.string.lbl_five_pillars));
        banner_ad();

        // The Shahadah tile's view is named clickArea; each name string is what
        // PillarsListActivity receives as "name".
        open(binding.clickArea, "shahadah");
        open(binding.Salah, "salah");
        open(binding.Zakat, "zakat");
        open(binding.Fasting, "fasting");
        open(binding.Hajj, "haji");
    }

    private void open(View tile, String name) {
        // The list is started only from the callback passed to AdHelper.showInter, which is given
        // 4 and this activity as its other arguments.
        tile.setOnClickListener(v -> AdHelper.INSTANCE.showInter(4, this, () ->
                startActivity(new Intent(this, PillarsListActivity.class).putExtra("name", name))));
    }
}
