package com.garvalix.data.core;

import com.garvalix.data.source.QuranDataSource;

/**
 * Page, sura, juz and quarter rules over one page type's data source. Pages, suras, ayahs and
 * juz are 1-based; quarters are 0-based (0..239, four per hizb, eight per juz).
 */
public class QuranInfo {
  public static final int NUMBER_OF_SURAS = 114;
  public static final int NUMBER_OF_JUZ = 30;
  public static final int NUMBER_OF_QUARTERS = 240;

  private final QuranDataSource dataSource;
  private final int numberOfPages;
  private final int[] suraPageStart;
  private final int[] pageSuraStart;
  private final int[] pageAyahStart;
  private final int[] juzPageStart;
  private final int[] suraNumAyahs;
  private final boolean[] suraIsMakki;
  private final int[][] quarters;
  private final int[] quarterPageStart;

  public QuranInfo(QuranDataSource quranDataSource) {
    dataSource = quranDataSource;
    numberOfPages = quranDataSource.getNumberOfPages();
    suraPageStart = quranDataSource.getPageForSuraArray();
    pageSuraStart = quranDataSource.getSuraForPageArray();
    pageAyahStart = quranDataSource.getAyahForPageArray();
    juzPageStart = quranDataSource.getPageForJuzArray();
    suraNumAyahs = quranDataSource.getNumberOfAyahsForSuraArray();
    suraIsMakki = quranDataSource.getIsMakkiBySuraArray();
    quarters = quranDataSource.getQuarterStartArray();
    quarterPageStart = quranDataSource.getPageForQuarterArray();
  }

  public QuranDataSource getDataSource() {
    return dataSource;
  }

  public int getNumberOfPages() {
    return numberOfPages;
  }

  /** Two pages side by side: one pager position per pair. */
  public int getNumberOfPagesDual() {
    return (numberOfPages + 1) / 2;
  }

  public boolean isValidPage(int page) {
    return page >= 1 && page <= numberOfPages;
  }

  /**
   * The pager runs right to left: position 0 is the last page. With two pages shown, a position
   * holds a pair whose right-hand (first) page is odd.
   */
  public int getPageFromPosition(int position, boolean dualPages) {
    if (dualPages) {
      return (getNumberOfPagesDual() - position) * 2 - 1;
    }
    return numberOfPages - position;
  }

  public int getPositionFromPage(int page, boolean dualPages) {
    if (dualPages) {
      return getNumberOfPagesDual() - (page + 1) / 2;
    }
    return numberOfPages - page;
  }

  public int getPageNumberForSura(int sura) {
    return suraPageStart[sura - 1];
  }

  public int getNumberOfAyahs(int sura) {
    return suraNumAyahs[sura - 1];
  }

  public boolean isMakki(int sura) {
    return suraIsMakki[sura - 1];
  }

  /** The sura in progress at the top of the page. */
  public int getSuraOnPage(int page) {
    return pageSuraStart[page - 1];
  }

  public int getFirstAyahOnPage(int page) {
    return pageAyahStart[page - 1];
  }

  /** The page holding the given ayah: the last page that starts at or before it. */
  public int getPageFromSuraAyah(int sura, int ayah) {
    if (sura < 1) {
      sura = 1;
    } else if (sura > NUMBER_OF_SURAS) {
      sura = NUMBER_OF_SURAS;
    }
    if (ayah < 1) {
      ayah = 1;
    } else if (ayah > suraNumAyahs[sura - 1]) {
      ayah = suraNumAyahs[sura - 1];
    }
    int page = suraPageStart[sura - 1];
    while (page < numberOfPages) {
      int nextSura = pageSuraStart[page];
      int nextAyah = pageAyahStart[page];
      if (nextSura > sura || (nextSura == sura && nextAyah > ayah)) {
        break;
      }
      page++;
    }
    return page;
  }

  public int getStartingPageForJuz(int juz) {
    return juzPageStart[juz - 1];
  }

  /** The juz in progress on the given page. */
  public int getJuzFromPage(int page) {
    int juz = 1;
    for (int i = 0; i < juzPageStart.length; i++) {
      if (juzPageStart[i] <= page) {
        juz = i + 1;
      } else {
        break;
      }
    }
    return juz;
  }

  /** {sura, ayah} at which quarter (0..239) starts. */
  public int[] getQuarterByIndex(int quarter) {
    return quarters[quarter];
  }

  public int getPageForQuarter(int quarter) {
    return quarterPageStart[quarter];
  }

  /** The juz (1..30) that a quarter belongs to. */
  public int getJuzFromQuarter(int quarter) {
    return quarter / 8 + 1;
  }

  /** Sura numbers whose text starts on the page or runs onto it, first to last. */
  public int[] getSuraNumbersOnPage(int page) {
    int first = getSuraOnPage(page);
    int last = page < numberOfPages ? pageSuraStart[page] : NUMBER_OF_SURAS;
    if (page < numberOfPages && pageAyahStart[page] == 1) {
      last--;
    }
    if (last < first) {
      last = first;
    }
    int[] result = new int[last - first + 1];
    for (int i = 0; i < result.length; i++) {
      result[i] = first + i;
    }
    return result;
  }
}
