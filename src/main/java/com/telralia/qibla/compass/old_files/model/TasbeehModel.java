package com.telralia.qibla.compass.old_files.model;

/** One bead design: its small picker thumbnail, its full image, and whether it needs premium. */
public class TasbeehModel {
    private final int smallThumb;
    private final int theme_img;
    private final boolean prem;

    public TasbeehModel(int smallThumb, int themeImg, boolean prem) {
        this.smallThumb = smallThumb;
        this.theme_img = themeImg;
        this.prem = prem;
    }

    public int getSmallThumb() {
        return smallThumb;
    }

    public int getTheme_img() {
        return theme_img;
    }

    public boolean isPrem() {
        return prem;
    }
}
