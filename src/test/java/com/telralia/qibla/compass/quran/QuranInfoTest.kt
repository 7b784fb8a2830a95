/*
 * Checks the page, sura, juz, quarter and pager-position rules of QuranInfo at their boundaries.
 * QuranInfo is built straight from its data source, with no Android context, so these are plain
 * JUnit tests.
 */
package com.telralia.qibla.compass.quran

import alronia.AlroniaDataSource
import com.garvalix.data.core.QuranInfo
import org.junit.Assert.assertEquals
import org.junit.Test

/** Page, sura and juz rules on boundaries from quran-meta 6.0.17's data. */
class QuranInfoTest {
  /**
   * One instance is shared by all the tests, which only read from it.
   */
  private val info = QuranInfo(AlroniaDataSource())

  @Test
  fun pageOfVerseAcrossPageAndJuzBoundary() {
    // Juz 2 starts at 2:142 on page 22; 2:141 is the last verse of page 21.
    assertEquals(21, info.getPageFromSuraAyah(2, 141))
    assertEquals(22, info.getPageFromSuraAyah(2, 142))
    // Page 21 is still juz 1, and juz 2 begins on page 22.
    assertEquals(1, info.getJuzFromPage(21))
    assertEquals(2, info.getJuzFromPage(22))
    assertEquals(30, info.getJuzFromPage(604))
  }

  @Test
  fun suraStartsAndCounts() {
    assertEquals(604, info.numberOfPages)
    assertEquals(50, info.getPageNumberForSura(3))
    assertEquals(604, info.getPageNumberForSura(114))
    assertEquals(286, info.getNumberOfAyahs(2))
    assertEquals(false, info.isMakki(2))
    // All seven verses of sura 1 sit on page 1.
    assertEquals(1, info.getPageFromSuraAyah(1, 7))
  }

  @Test
  fun quartersAndPagerPositions() {
    // Quarter 8 begins on page 22, the same page that begins juz 2.
    assertEquals(22, info.getPageForQuarter(8))
    assertEquals(2, info.getJuzFromQuarter(8))
    // Positions run from the end: in single-page mode position 0 is page 604 and position 603 is
    // page 1, so page = 604 − position.
    assertEquals(604, info.getPageFromPosition(0, false))
    assertEquals(1, info.getPageFromPosition(603, false))
    // In dual-page mode position 0 holds the pair 603–604 and reports 603.
    assertEquals(603, info.getPageFromPosition(0, true))
  }
}
