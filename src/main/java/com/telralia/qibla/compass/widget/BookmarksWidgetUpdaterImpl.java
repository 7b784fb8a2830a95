/*
 * Tells the home screen's bookmarks widgets to reload their lists: it finds every placed
 * BookmarksWidget and marks each one's list view data as changed.
 */
package com.telralia.qibla.compass.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.telralia.qibla.compass.R;

import javax.inject.Inject;

/**
 * Tells every bookmarks widget that its list changed.
 */
public class BookmarksWidgetUpdaterImpl implements BookmarksWidgetUpdater {
  private final Context context;

  @Inject
  public BookmarksWidgetUpdaterImpl(Context context) {
    this.context = context;
  }

  @Override
  public void updateBookmarksWidget() {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    // Returns quietly when no widget manager is available.
    if (manager == null) {
      return;
    }
    int[] ids = manager.getAppWidgetIds(new ComponentName(context, BookmarksWidget.class));
    // An empty array means no widget is placed, so no call is made.
    if (ids != null && ids.length > 0) {
      manager.notifyAppWidgetViewDataChanged(ids, R.id.list_view_widget);
    }
  }
}
