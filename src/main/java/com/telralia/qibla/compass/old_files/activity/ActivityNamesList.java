/*
 * Lists every entry from AllahNames.loadAll in a vertical RecyclerView whose rows come from
 * AdapterNames, which is given the regular and the bold default typefaces.
 */
package com.telralia.qibla.compass.old_files.activity;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.databinding.ActivityNamesListBinding;
import com.telralia.qibla.compass.old_files.adpater.AdapterNames;
import com.telralia.qibla.compass.old_files.model.AllahNames;
import com.telralia.qibla.compass.old_files.old_utils.Utils;

/**
 * The 99 names, one row each (image, name, meaning, play button); a row opens ActivityNames.
 */
public class ActivityNamesList extends Utils {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNamesListBinding binding = ActivityNamesListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopHead(getString(R.string.lbl_names));

        // Without a layout manager the RecyclerView would lay out no rows; this one stacks them
        // vertically.
        binding.listNames.setLayoutManager(new LinearLayoutManager(this));
        binding.listNames.setAdapter(new AdapterNames(this, AllahNames.loadAll(this),
                Typeface.DEFAULT, Typeface.DEFAULT_BOLD));
    }
}
