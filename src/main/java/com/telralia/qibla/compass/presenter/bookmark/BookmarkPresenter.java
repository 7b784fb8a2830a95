/*
 * Builds the flat row list of the bookmarks screen from the bookmark model and the settings. Each
 * bookmark first gets the opening words of its verse, then the list is re-sorted by place if the
 * settings ask; otherwise the model's order is kept. Rows come out as one heading per tag followed
 * by its bookmarks, then the bookmarks carrying no existing tag. A bookmark with several tags is
 * listed under each of them.
 */
package com.telralia.qibla.compass.presenter.bookmark;

import android.content.Context;
import android.text.TextUtils;

import com.garvalix.data.core.QuranInfo;
import com.garvalix.data.model.bookmark.Bookmark;
import com.garvalix.data.model.bookmark.Tag;
import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.model.bookmark.BookmarkModel;
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils;
import com.telralia.qibla.compass.ui.helpers.QuranRow;
import com.telralia.qibla.compass.ui.helpers.QuranRowFactory;
import com.telralia.qibla.compass.util.QuranSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The rows of the bookmarks list, newest first or by place, grouped by tag.
 */
@Singleton
public class BookmarkPresenter {
  /**
   * Word cap for the snippet; longer text ends in an ellipsis.
   */
  private static final int FIRST_WORDS = 5;
  /** By page, then page bookmarks before verse bookmarks, then by verse. */
  private static final Comparator<Bookmark> LOCATION_ORDER = (a, b) -> {
    if (a.getPage() != b.getPage()) {
      return Integer.compare(a.getPage(), b.getPage());
    }
    // A page bookmark has no sura or verse; reading null as 0 puts it ahead of verse bookmarks on
    // the same page, so a page-5 bookmark sorts before 2:30 on page 5.
    int suraA = a.getSura() == null ? 0 : a.getSura();
    int suraB = b.getSura() == null ? 0 : b.getSura();
    if (suraA != suraB) {
      return Integer.compare(suraA, suraB);
    }
    return Integer.compare(a.getAyah() == null ? 0 : a.getAyah(),
        b.getAyah() == null ? 0 : b.getAyah());
  };
  private final Context appContext;
  private final BookmarkModel bookmarkModel;
  private final QuranSettings quranSettings;
  private final ArabicDatabaseUtils arabicDatabaseUtils;
  private final QuranRowFactory quranRowFactory;
  private final QuranInfo quranInfo;

  @Inject
  public BookmarkPresenter(Context appContext, BookmarkModel bookmarkModel, QuranSettings quranSettings,
      ArabicDatabaseUtils arabicDatabaseUtils, QuranRowFactory quranRowFactory, QuranInfo quranInfo) {
    this.appContext = appContext;
    this.bookmarkModel = bookmarkModel;
    this.quranSettings = quranSettings;
    this.arabicDatabaseUtils = arabicDatabaseUtils;
    this.quranRowFactory = quranRowFactory;
    this.quranInfo = quranInfo;
  }

  /**
   * Each tag's heading with its bookmarks, then the untagged bookmarks (under their own heading
   * when there are tags), in the order the settings ask for.
   */
  public List<QuranRow> getBookmarkRows(Context context) {
    List<Bookmark> bookmarks = new ArrayList<>();
    for (Bookmark bookmark : bookmarkModel.getBookmarks()) {
      bookmarks.add(withFirstWords(bookmark));
    }
    // Any other sort order keeps the order in which the model returned the bookmarks.
    if (quranSettings.getBookmarksSortOrder() == QuranSettings.SORT_LOCATION) {
      Collections.sort(bookmarks, LOCATION_ORDER);
    }
    List<Tag> tags = bookmarkModel.getTags();
    // Id-to-name map of existing tags, used both to test whether a bookmark is tagged and to label
    // its row.
    Map<Long, String> names = new HashMap<>();
    for (Tag tag : tags) {
      names.put(tag.getId(), tag.getName());
    }
    List<QuranRow> rows = new ArrayList<>();
    for (Tag tag : tags) {
      List<Bookmark> tagged = new ArrayList<>();
      for (Bookmark bookmark : bookmarks) {
        if (bookmark.getTags().contains(tag.getId())) {
          tagged.add(bookmark);
        }
      }
      // Every tag gets a heading, even with zero bookmarks; the count is the number listed under
      // it.
      rows.add(quranRowFactory.tagHeader(tag, tagged.size()));
      addRows(context, rows, tagged, names);
    }
    List<Bookmark> untagged = new ArrayList<>();
    for (Bookmark bookmark : bookmarks) {
      // A bookmark whose tag ids all refer to tags no longer present counts as untagged here.
      if (Collections.disjoint(bookmark.getTags(), names.keySet())) {
        untagged.add(bookmark);
      }
    }
    // With no tags at all, the untagged bookmarks are listed without any heading.
    if (!tags.isEmpty() && !untagged.isEmpty()) {
      rows.add(new QuranRow(QuranRow.HEADER, context.getString(R.string.quran_not_tagged), null,
          0, 0, 0, String.valueOf(untagged.size()), -1));
    }
    addRows(context, rows, untagged, names);
    return rows;
  }

  private void addRows(Context context, List<QuranRow> rows, List<Bookmark> bookmarks,
      Map<Long, String> names) {
    for (Bookmark bookmark : bookmarks) {
      List<String> tagNames = new ArrayList<>();
      // Ids with no known tag are skipped, so a row names only existing tags.
      for (Long tag : bookmark.getTags()) {
        if (names.containsKey(tag)) {
          tagNames.add(names.get(tag));
        }
      }
      rows.add(quranRowFactory.bookmarkRow(context, bookmark, quranSettings.isArabicNames(),
          tagNames));
    }
  }

  /** The bookmark with the first words of its verse (of its page's first verse), when known. */
  private Bookmark withFirstWords(Bookmark bookmark) {
    int page = bookmark.getPage();
    // Page bookmarks take the text of their page's first verse, verse bookmarks their own; this is
    // one getVerseText call per bookmark on every build.
    String text = bookmark.isPageBookmark()
        ? arabicDatabaseUtils.getVerseText(quranInfo.getSuraOnPage(page),
            quranInfo.getFirstAyahOnPage(page))
        : arabicDatabaseUtils.getVerseText(bookmark.getSura(), bookmark.getAyah());
    // Without text the bookmark is returned unchanged, with no snippet.
    if (text == null) {
      return bookmark;
    }
    String[] words = text.trim().split("\\s+");
    // A seven-word verse gives its first five words plus an ellipsis; a verse of exactly five
    // words gives all five and none.
    String first = TextUtils.join(" ", Arrays.copyOf(words, Math.min(words.length, FIRST_WORDS)))
        + (words.length > FIRST_WORDS ? "\u2026" : "");
    // A new Bookmark with the same id, place, timestamp and tags, so only the snippet differs.
    return new Bookmark(bookmark.getId(), bookmark.getSura(), bookmark.getAyah(), page,
        bookmark.getTimestamp(), bookmark.getTags(), first);
  }

  public int getSortOrder() {
    return quranSettings.getBookmarksSortOrder();
  }

  public void setSortOrder(int sortOrder) {
    quranSettings.setBookmarksSortOrder(sortOrder);
  }

  public void deleteBookmark(long id) {
    bookmarkModel.removeBookmark(id);
  }

  public BookmarkModel getBookmarkModel() {
    return bookmarkModel;
  }
}
