package com.telralia.qibla.compass.old_files.model;

import android.content.Context;

import com.telralia.qibla.compass.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the 99 names: its transliteration (with "-" between article and name, as the asset file
 * names are built from it), the form shown in other languages, its meaning and two descriptions.
 */
public class AllahNames {
    private final String title;
    private final String title2;
    private final String meaning;
    private final String description1;
    private final String description2;

    public AllahNames(String title, String title2, String meaning, String description1, String description2) {
        this.title = title;
        this.title2 = title2;
        this.meaning = meaning;
        this.description1 = description1;
        this.description2 = description2;
    }

    /**
     * The whole list, in order, from the string array "allah_names": each item holds the five
     * fields separated by "|".
     */
    public static List<AllahNames> loadAll(Context context) {
        String[] rows = context.getResources().getStringArray(R.array.allah_names);
        List<AllahNames> list = new ArrayList<>(rows.length);
        for (String row : rows) {
            String[] f = row.split("\\|", -1);
            list.add(new AllahNames(f[0], f[1], f[2], f[3], f[4]));
        }
        return list;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getDescription1() {
        return description1;
    }

    public String getDescription2() {
        return description2;
    }
}
