package com.telralia.qibla.compass.presenter.quran.ayahtracker;

import com.garvalix.data.core.QuranInfo;
import com.garvalix.data.model.SuraAyah;
import com.telralia.qibla.compass.model.quran.CoordinatesModel;
import com.telralia.qibla.compass.util.QuranFileUtils;

/**
 * The verse highlighted on the pages (from the intent, or selected by the user).
 */
public class AyahTrackerPresenter {
  private final QuranInfo quranInfo;
  private final QuranFileUtils quranFileUtils;
  private SuraAyah highlighted;

  public AyahTrackerPresenter(QuranInfo quranInfo, QuranFileUtils quranFileUtils) {
    this.quranInfo = quranInfo;
    this.quranFileUtils = quranFileUtils;
  }

  public void highlight(int sura, int ayah) {
    highlighted = new SuraAyah(sura, ayah);
  }

  public void clearHighlight() {
    highlighted = null;
  }

  public SuraAyah getHighlighted() {
    return highlighted;
  }

  /**
   * Selects the verse under a touch on a page (page image pixels), from the page data; a touch
   * on no verse clears the selection. Returns the verse, or null.
   */
  public SuraAyah selectAt(CoordinatesModel coordinatesModel, int page, float x, float y) {
    highlighted = coordinatesModel.getVerseAt(page, x, y);
    return highlighted;
  }

  /** Whether the highlighted verse is on the page. */
  public boolean isHighlightOnPage(int page) {
    return highlighted != null
        && quranInfo.getPageFromSuraAyah(highlighted.getSura(), highlighted.getAyah()) == page;
  }
}
