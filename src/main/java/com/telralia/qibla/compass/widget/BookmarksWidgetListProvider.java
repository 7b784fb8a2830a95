/*
 * Supplies the rows of the bookmarks widget list. onDataSetChanged rebuilds the rows from the
 * bookmark model reached through the App's subscriber field. getViewAt turns one row into
 * RemoteViews with a fill-in intent that carries the page and the verse to highlight. Row ids come
 * from bookmark ids, so the list can keep rows matched across refreshes.
 */
package com.telralia.qibla.compass.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.garvalix.data.core.QuranInfo;
import com.garvalix.data.model.bookmark.Bookmark;
import com.telralia.qibla.compass.App;
import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.ui.helpers.QuranRow;
import com.telralia.qibla.compass.ui.helpers.QuranRowFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The rows of the bookmarks widget: one per bookmark, opening its page.
 */
public class BookmarksWidgetListProvider implements RemoteViewsService.RemoteViewsFactory {
  @Inject QuranInfo quranInfo;
  @Inject QuranRowFactory quranRowFactory;

  private final Context context;
  /**
   * Filled only in onDataSetChanged, so it stays empty until the host first asks for data.
   */
  private final List<QuranRow> rows = new ArrayList<>();

  public BookmarksWidgetListProvider(Context context) {
    this.context = context;
  }

  @Override
  public void onCreate() {
    ((App) context.getApplicationContext()).getApplicationComponent().inject(this);
  }

  @Override
  public void onDataSetChanged() {
    // The list is cleared and rebuilt on each refresh, so a deleted bookmark disappears and none
    // is listed twice.
    rows.clear();
    App app = (App) context.getApplicationContext();
    // The bookmarks come from the App's own subscriber field, not from a field injected here.
    for (Bookmark bookmark : app.bookmarksWidgetSubscriber.getBookmarkModel().getBookmarks()) {
      rows.add(quranRowFactory.bookmarkRow(context, bookmark, false));
    }
  }

  @Override
  public void onDestroy() {
    rows.clear();
  }

  @Override
  public int getCount() {
    return rows.size();
  }

  @Override
  public RemoteViews getViewAt(int position) {
    QuranRow row = rows.get(position);
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.bookmarks_widget_list_row);
    views.setTextViewText(R.id.sura_title, row.text);
    views.setTextViewText(R.id.sura_meta_data, row.metadata);
    // These extras merge into the PagerActivity template set in BookmarksWidget.onUpdate, so the
    // keys must match what that activity reads.
    Intent fill = new Intent();
    fill.putExtra("page", row.page);
    fill.putExtra("highlightSura", row.sura);
    fill.putExtra("highlightAyah", row.ayah);
    views.setOnClickFillInIntent(R.id.widget_item, fill);
    return views;
  }

  @Override
  public RemoteViews getLoadingView() {
    // Null lets the host show its default loading view.
    return null;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public long getItemId(int position) {
    // Works together with hasStableIds() returning true; the same bookmark keeps the same id from
    // one refresh to the next.
    return rows.get(position).bookmarkId;
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }
}
