package com.telralia.qibla.compass.ui.helpers;

/**
 * One row of an index list: a header (juz, or a section) or an entry that opens a page.
 */
public class QuranRow {
  public static final int HEADER = 0;
  public static final int SURA = 1;
  public static final int QUARTER = 2;
  public static final int BOOKMARK = 3;

  public final int rowType;
  public final String text;
  public final String metadata;
  public final int sura;
  public final int ayah;
  public final int page;
  /** Shown in the number column: the sura number, or the quarter within its juz. */
  public final String number;
  public final long bookmarkId;

  public QuranRow(int rowType, String text, String metadata, int sura, int ayah, int page,
      String number, long bookmarkId) {
    this.rowType = rowType;
    this.text = text;
    this.metadata = metadata;
    this.sura = sura;
    this.ayah = ayah;
    this.page = page;
    this.number = number;
    this.bookmarkId = bookmarkId;
  }

  public boolean isHeader() {
    return rowType == HEADER;
  }
}
