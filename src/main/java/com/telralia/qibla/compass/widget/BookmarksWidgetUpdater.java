package com.telralia.qibla.compass.widget;

/**
 * Refreshes the bookmarks widgets on the home screen.
 */
public interface BookmarksWidgetUpdater {
  void updateBookmarksWidget();
}
