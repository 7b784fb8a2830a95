/*
 * Hands the widget host a new BookmarksWidgetListProvider for each request, built with the
 * application context.
 */
package com.telralia.qibla.compass.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Hosts the widget's bookmark list.
 */
public class BookmarksWidgetService extends RemoteViewsService {
  @Override
  public RemoteViewsFactory onGetViewFactory(Intent intent) {
    return new BookmarksWidgetListProvider(getApplicationContext());
  }
}
