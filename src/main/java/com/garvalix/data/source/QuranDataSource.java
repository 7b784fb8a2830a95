package com.garvalix.data.source;

/**
 * The Quran's structure for one page type: where each page starts, where each sura and juz
 * starts, the verse counts and the place of revelation.
 */
public interface QuranDataSource {
  int getNumberOfPages();

  /** Sura (1-based) that each page starts with, index 0 = page 1. */
  int[] getPageForSuraArray();

  int[] getSuraForPageArray();

  int[] getAyahForPageArray();

  int[] getPageForJuzArray();

  int[] getNumberOfAyahsForSuraArray();

  boolean[] getIsMakkiBySuraArray();

  /** Start of each rub' (quarter of a hizb): {sura, ayah}, 240 entries. */
  int[][] getQuarterStartArray();

  /** Page on which each quarter starts, 240 entries. */
  int[] getPageForQuarterArray();

  /** Transliterated sura names, sura 1 first. */
  String[] getSuraNames();

  /** What each sura name means, in English. */
  String[] getSuraNamesMeaning();

  String[] getSuraNamesArabic();
}
