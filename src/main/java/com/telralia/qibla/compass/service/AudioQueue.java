package com.telralia.qibla.compass.service;

import com.garvalix.data.core.QuranInfo;

/**
 * Which verse plays next. Each verse plays 1 + verseRepeat times, the range from start to end
 * 1 + rangeRepeat times; then playback stops at the range's end when restricted to the range, or
 * goes on verse by verse to the end of the Quran.
 */
public class AudioQueue {
  private final QuranInfo quranInfo;
  private final int startSura;
  private final int startAyah;
  private final int endSura;
  private final int endAyah;
  private final int verseRepeat;
  private final int rangeRepeat;
  private final boolean restrict;

  private int sura;
  private int ayah;
  private int versePlays;
  private int rangePlays;

  public AudioQueue(QuranInfo quranInfo, int startSura, int startAyah, int endSura, int endAyah,
      int verseRepeat, int rangeRepeat, boolean restrict) {
    this.quranInfo = quranInfo;
    this.startSura = startSura;
    this.startAyah = startAyah;
    this.endSura = endSura;
    this.endAyah = endAyah;
    this.verseRepeat = verseRepeat;
    this.rangeRepeat = rangeRepeat;
    this.restrict = restrict;
    sura = startSura;
    ayah = startAyah;
  }

  public int getSura() {
    return sura;
  }

  public int getAyah() {
    return ayah;
  }

  /** The current verse has ended: moves to the verse to play now; false when playback ends. */
  public boolean onVerseFinished() {
    if (versePlays < verseRepeat) {
      versePlays++;
      return true;
    }
    versePlays = 0;
    boolean atEnd = sura == endSura && ayah == endAyah;
    if (atEnd && rangePlays < rangeRepeat) {
      rangePlays++;
      sura = startSura;
      ayah = startAyah;
      return true;
    }
    if (atEnd && restrict) {
      return false;
    }
    if (ayah < quranInfo.getNumberOfAyahs(sura)) {
      ayah++;
    } else if (sura < QuranInfo.NUMBER_OF_SURAS) {
      sura++;
      ayah = 1;
    } else {
      return false;
    }
    return true;
  }

  /** The user's "next": skips the current verse's repeats. */
  public boolean next() {
    versePlays = verseRepeat;
    return onVerseFinished();
  }

  /** The user's "previous": the verse before, never before the range's start when restricted. */
  public void previous() {
    versePlays = 0;
    if ((restrict && sura == startSura && ayah == startAyah) || (sura == 1 && ayah == 1)) {
      return;
    }
    if (ayah > 1) {
      ayah--;
    } else {
      sura--;
      ayah = quranInfo.getNumberOfAyahs(sura);
    }
  }
}
