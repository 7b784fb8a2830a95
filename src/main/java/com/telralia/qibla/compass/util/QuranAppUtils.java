package com.telralia.qibla.compass.util;

import com.garvalix.data.core.QuranInfo;

import java.util.Locale;

import javax.inject.Inject;

import dagger.Reusable;

/**
 * Builds the link that opens a verse range in the app (read back by QuranForwarderActivity).
 */
@Reusable
public class QuranAppUtils {
  static final String LINK_BASE = "quran://open/";
  private final QuranInfo quranInfo;

  @Inject
  public QuranAppUtils(QuranInfo quranInfo) {
    this.quranInfo = quranInfo;
  }

  public String getQuranAppUrl(int sura, int startAyah, int endAyah) {
    if (endAyah > startAyah && endAyah <= quranInfo.getNumberOfAyahs(sura)) {
      return String.format(Locale.US, "%s%d/%d-%d", LINK_BASE, sura, startAyah, endAyah);
    }
    return String.format(Locale.US, "%s%d/%d", LINK_BASE, sura, startAyah);
  }
}
