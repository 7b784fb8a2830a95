package com.telralia.qibla.compass.ui.helpers;

import java.util.Collections;
import java.util.List;

/**
 * One row of an index list: a header (juz, or a section) or an entry that opens a page.
 */
public class QuranRow {
  public static final int HEADER = 0;
  public static final int SURA = 1;
  public static final int QUARTER = 2;
  public static final int BOOKMARK = 3;
  /** A tag's heading in the bookmark list; its id is in bookmarkId. */
  public static final int TAG = 4;

  public final int rowType;
  public final String text;
  public final String metadata;
  public final int sura;
  public final int ayah;
  public final int page;
  /** Shown in the number column: the sura number, or the quarter within its juz. */
  public final String number;
  public final long bookmarkId;
  /** Names of a bookmark's tags. */
  public final List<String> tags;

  public QuranRow(int rowType, String text, String metadata, int sura, int ayah, int page,
      String number, long bookmarkId) {
    this(rowType, text, metadata, sura, ayah, page, number, bookmarkId,
        Collections.<String>emptyList());
  }

  public QuranRow(int rowType, String text, String metadata, int sura, int ayah, int page,
      String number, long bookmarkId, List<String> tags) {
    this.rowType = rowType;
    this.text = text;
    this.metadata = metadata;
    this.sura = sura;
    this.ayah = ayah;
    this.page = page;
    this.number = number;
    this.bookmarkId = bookmarkId;
    this.tags = tags;
  }

  public boolean isHeader() {
    return rowType == HEADER || rowType == TAG;
  }
}
