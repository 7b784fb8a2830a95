/*
 * Turns Quran positions, bookmarks and tags into QuranRow values for the index and bookmark lists,
 * taking pages and juz or quarter data from QuranInfo and display text from QuranDisplayData.
 * suraList interleaves juzHeader and suraRow rows in page order; the other builders each make one
 * row. Juz, sura and quarter rows carry -1 as bookmarkId, while bookmark and tag rows carry their
 * own id.
 */
package com.telralia.qibla.compass.ui.helpers;

import android.content.Context;

import com.garvalix.data.core.QuranInfo;
import com.garvalix.data.model.bookmark.Bookmark;
import com.garvalix.data.model.bookmark.Tag;
import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.data.QuranDisplayData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.Reusable;

/**
 * Builds the rows of the index lists and the bookmark list.
 */
@Reusable
public class QuranRowFactory {
  private final QuranInfo quranInfo;
  private final QuranDisplayData quranDisplayData;

  @Inject
  public QuranRowFactory(QuranInfo quranInfo, QuranDisplayData quranDisplayData) {
    this.quranInfo = quranInfo;
    this.quranDisplayData = quranDisplayData;
  }

  /**
   * The page is the juz's start page and number stays null, so the list adapter shows that page in
   * the number column.
   */
  public QuranRow juzHeader(Context context, int juz) {
    return new QuranRow(QuranRow.HEADER, quranDisplayData.getJuzDisplayString(context, juz), null,
        0, 0, quranInfo.getStartingPageForJuz(juz), null, -1);
  }

  /**
   * Opens at ayah 1 of the sura; the sura number is also the number column's text.
   */
  public QuranRow suraRow(Context context, int sura, boolean arabic) {
    return new QuranRow(QuranRow.SURA, quranDisplayData.getSuraName(sura, arabic),
        quranDisplayData.getSuraMetadata(context, sura), sura, 1,
        quranInfo.getPageNumberForSura(sura), String.valueOf(sura), -1);
  }

  /** The sura list with a header wherever a juz starts before the next sura. */
  public List<QuranRow> suraList(Context context, boolean arabic) {
    List<QuranRow> rows = new ArrayList<>();
    int nextJuz = 1;
    for (int sura = 1; sura <= QuranInfo.NUMBER_OF_SURAS; sura++) {
      int page = quranInfo.getPageNumberForSura(sura);
      // Every juz whose start page is at or before this sura's first page gets its header first,
      // and nextJuz only grows, so each juz appears at most once; if juz 2 and 3 started on pages
      // 22 and 42 and a sura began on page 50, both headers would come before it.
      while (nextJuz <= QuranInfo.NUMBER_OF_JUZ && quranInfo.getStartingPageForJuz(nextJuz) <= page) {
        rows.add(juzHeader(context, nextJuz));
        nextJuz++;
      }
      rows.add(suraRow(context, sura, arabic));
    }
    return rows;
  }

  public QuranRow quarterRow(Context context, int quarter, String verseText, boolean arabic) {
    int[] start = quranInfo.getQuarterByIndex(quarter);
    String title = verseText != null ? verseText
        : quranDisplayData.getSuraAyahString(start[0], start[1], arabic);
    // quarter % 8 + 1 is the quarter's place within its juz, counting from 1: quarter 9 gives 2
    // and quarter 16 gives 1.
    String metadata = context.getString(R.string.quran_quarter_title, quranInfo.getJuzFromQuarter(quarter), quarter % 8 + 1);
    return new QuranRow(QuranRow.QUARTER, title, metadata, start[0], start[1],
        quranInfo.getPageForQuarter(quarter), String.valueOf(quarter % 8 + 1), -1);
  }

  public QuranRow bookmarkRow(Context context, Bookmark bookmark, boolean arabic) {
    return bookmarkRow(context, bookmark, arabic, Collections.<String>emptyList());
  }

  /** A bookmark: its sura (and verse), its page, the first words when known, and its tags. */
  public QuranRow bookmarkRow(Context context, Bookmark bookmark, boolean arabic,
      List<String> tags) {
    String text;
    if (bookmark.isPageBookmark()) {
      text = quranDisplayData.getSuraNamesOnPage(bookmark.getPage(), arabic);
    } else {
      text = quranDisplayData.getSuraAyahString(bookmark.getSura(), bookmark.getAyah(), arabic);
    }
    // A page bookmark opens at the first sura and first ayah on its page, so the row has a verse
    // to go to even without one of its own.
    int sura = bookmark.isPageBookmark() ? quranInfo.getSuraOnPage(bookmark.getPage()) : bookmark.getSura();
    int ayah = bookmark.isPageBookmark() ? quranInfo.getFirstAyahOnPage(bookmark.getPage())
        : bookmark.getAyah();
    String metadata = quranDisplayData.getPageSubtitle(context, bookmark.getPage());
    if (bookmark.getAyahText() != null) {
      metadata += "\n" + bookmark.getAyahText();
    }
    return new QuranRow(QuranRow.BOOKMARK, text, metadata, sura, ayah,
        bookmark.getPage(), null, bookmark.getId(), tags);
  }

  /** A tag's heading, with the number of its bookmarks. */
  public QuranRow tagHeader(Tag tag, int count) {
    return new QuranRow(QuranRow.TAG, tag.getName(), null, 0, 0, 0, String.valueOf(count),
        tag.getId());
  }
}
