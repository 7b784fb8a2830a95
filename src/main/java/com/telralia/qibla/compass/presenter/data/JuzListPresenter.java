package com.telralia.qibla.compass.presenter.data;

import android.content.Context;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils;
import com.telralia.qibla.compass.ui.helpers.QuranRow;
import com.telralia.qibla.compass.ui.helpers.QuranRowFactory;
import com.telralia.qibla.compass.data.QuranDisplayData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The juz list: each juz as a header, then its eight quarters with their first verse and page.
 */
public class JuzListPresenter {
  private final QuranInfo quranInfo;
  private final ArabicDatabaseUtils arabicDatabaseUtils;

  @Inject
  public JuzListPresenter(QuranInfo quranInfo, ArabicDatabaseUtils arabicDatabaseUtils) {
    this.quranInfo = quranInfo;
    this.arabicDatabaseUtils = arabicDatabaseUtils;
  }

  /** Quarter rows show the verse's Arabic start when that database is on the device. */
  public List<QuranRow> getRows(Context context, QuranDisplayData quranDisplayData, boolean arabic) {
    QuranRowFactory factory = new QuranRowFactory(quranInfo, quranDisplayData);
    List<QuranRow> rows = new ArrayList<>();
    for (int quarter = 0; quarter < QuranInfo.NUMBER_OF_QUARTERS; quarter++) {
      if (quarter % 8 == 0) {
        rows.add(factory.juzHeader(context, quranInfo.getJuzFromQuarter(quarter)));
      }
      rows.add(factory.quarterRow(context, quarter, arabicDatabaseUtils.getQuarterText(quarter), arabic));
    }
    return rows;
  }
}
