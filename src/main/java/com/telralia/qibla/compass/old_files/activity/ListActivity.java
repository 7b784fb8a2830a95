/*
 * Reads every saved list from DataBase once and shows them in a plain ListView; the row that is
 * picked becomes this activity's result.
 */
package com.telralia.qibla.compass.old_files.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.databinding.ActivityTasbeeListBinding;
import com.telralia.qibla.compass.old_files.old_utils.Utils;

import java.util.List;

import ironcodes.example.tasbeeh.DataBase;
import ironcodes.example.tasbeeh.DataBaseModel;

/**
 * The saved dhikr lists. Picking one hands it back to the tasbeeh counter, which counts toward
 * its target in "list" mode.
 */
public class ListActivity extends Utils {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTasbeeListBinding binding = ActivityTasbeeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopHead(getString(R.string.lbl_tasbee));

        DataBase db = new DataBase(this);
        List<DataBaseModel> items = db.getAll();
        // ArrayAdapter shows each item through its toString.
        binding.listcontent.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        binding.listcontent.setOnItemClickListener((parent, view, position, id) -> {
            // The click position indexes the same list handed to the adapter, so the row and the
            // item agree.
            DataBaseModel item = items.get(position);
            // The current count goes under "count" and the target under "countvalue", together
            // with the title and the id.
            setResult(RESULT_OK, new Intent()
                    .putExtra("count", item.getCurrent())
                    .putExtra("countvalue", item.getCount())
                    .putExtra("maintitle", item.getTitle())
                    .putExtra("idvalue", item.getId()));
            // Finishing delivers the result to the calling screen.
            finish();
        });
    }
}
