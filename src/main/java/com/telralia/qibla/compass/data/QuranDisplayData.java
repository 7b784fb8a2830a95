/*
 * Formats sura, verse, juz and page labels from QuranInfo's data source and Android string
 * resources; sura numbers are 1-based throughout.
 */
package com.telralia.qibla.compass.data;

import android.content.Context;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.R;

import java.util.Locale;

/**
 * Text shown for suras, juz and pages.
 */
public class QuranDisplayData {
  private final QuranInfo quranInfo;

  public QuranDisplayData(QuranInfo quranInfo) {
    this.quranInfo = quranInfo;
  }

  /** The sura's name, transliterated or in Arabic. */
  public String getSuraName(int sura, boolean arabic) {
    String[] names = arabic ? quranInfo.getDataSource().getSuraNamesArabic()
        : quranInfo.getDataSource().getSuraNames();
    // Sura numbers start at 1, so sura 1 reads index 0; 0 or a number past the last sura throws
    // ArrayIndexOutOfBoundsException.
    return names[sura - 1];
  }

  public String getSuraNameMeaning(int sura) {
    return quranInfo.getDataSource().getSuraNamesMeaning()[sura - 1];
  }

  /** "Makki - 7 verses". */
  public String getSuraMetadata(Context context, int sura) {
    String place = context.getString(quranInfo.isMakki(sura) ? R.string.quran_makki : R.string.quran_madani);
    // The place string fills the template's first argument and the verse count fills its second.
    return context.getString(R.string.quran_sura_metadata, place, quranInfo.getNumberOfAyahs(sura));
  }

  public String getJuzDisplayString(Context context, int juz) {
    return context.getString(R.string.quran_juz_title, juz);
  }

  /** "Sura name, verse" for a verse. */
  public String getSuraAyahString(int sura, int ayah, boolean arabic) {
    // Formatting uses the default locale, so digits follow the device setting; sura 2, verse 255
    // gives the name, a comma and 255.
    return String.format(Locale.getDefault(), "%s, %d", getSuraName(sura, arabic), ayah);
  }

  /** The names of the suras on a page, joined. */
  public String getSuraNamesOnPage(int page, boolean arabic) {
    StringBuilder builder = new StringBuilder();
    for (int sura : quranInfo.getSuraNumbersOnPage(page)) {
      // The separator goes before every name but the first, so suras 2 and 3 on one page give
      // "name2, name3" with no trailing comma.
      if (builder.length() > 0) {
        builder.append(", ");
      }
      builder.append(getSuraName(sura, arabic));
    }
    return builder.toString();
  }

  public String getPageSubtitle(Context context, int page) {
    return context.getString(R.string.quran_page_label, page) + " - "
        + getJuzDisplayString(context, quranInfo.getJuzFromPage(page));
  }
}
