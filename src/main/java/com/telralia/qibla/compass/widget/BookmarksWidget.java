/*
 * Links the home-screen widget to bookmark updates through BookmarksWidgetSubscriber. Enabling
 * subscribes and disabling unsubscribes. onUpdate subscribes again and builds each widget's
 * RemoteViews: a list fed by BookmarksWidgetService, plus buttons that open activities through
 * PendingIntents. List rows use a shared template intent that each row fills in.
 */
package com.telralia.qibla.compass.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.telralia.qibla.compass.App;
import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.SearchActivity;
import com.telralia.qibla.compass.ui.PagerActivity;
import com.telralia.qibla.compass.ui.QuranActivity;

import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity;

import javax.inject.Inject;

/**
 * Home-screen widget: the bookmarks list, and buttons to open the app, the Quran, search, or jump
 * to a page.
 */
public class BookmarksWidget extends AppWidgetProvider {
  /**
   * Injected lazily, because Android creates a provider for each broadcast and no injector runs on
   * its own.
   */
  @Inject BookmarksWidgetSubscriber bookmarksWidgetSubscriber;

  /**
   * Injects only when the field is still null, so a provider instance used for more than one
   * callback injects once.
   */
  private void inject(Context context) {
    if (bookmarksWidgetSubscriber == null) {
      ((App) context.getApplicationContext()).getApplicationComponent().inject(this);
    }
  }

  @Override
  public void onEnabled(Context context) {
    inject(context);
    bookmarksWidgetSubscriber.onEnabledBookmarksWidget();
  }

  @Override
  public void onDisabled(Context context) {
    inject(context);
    bookmarksWidgetSubscriber.onDisabledBookmarksWidget();
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // A widget may outlive the process that enabled it: listen again for bookmark changes.
    inject(context);
    bookmarksWidgetSubscriber.onEnabledBookmarksWidget();
    // Each widget id gets its own RemoteViews and its own service intent carrying that id.
    for (int id : appWidgetIds) {
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.bookmarks_widget);
      Intent serviceIntent = new Intent(context, BookmarksWidgetService.class);
      serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
      views.setRemoteAdapter(R.id.list_view_widget, serviceIntent);
      // When the adapter has no rows, the widget shows the empty_view child in place of the list.
      views.setEmptyView(R.id.list_view_widget, R.id.empty_view);
      // Each button uses its own request code, 0 to 4, so each gets its own PendingIntent.
      PendingIntent openQuran = PendingIntent.getActivity(context, 0,
          new Intent(context, QuranActivity.class), PendingIntent.FLAG_IMMUTABLE);
      views.setOnClickPendingIntent(R.id.widget_btn_go_to_quran, openQuran);
      views.setOnClickPendingIntent(R.id.widget_icon_button, PendingIntent.getActivity(context, 3,
          new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
      views.setOnClickPendingIntent(R.id.widget_btn_search, PendingIntent.getActivity(context, 4,
          new Intent(context, SearchActivity.class), PendingIntent.FLAG_IMMUTABLE));
      views.setOnClickPendingIntent(R.id.search_widget_btn_jump, PendingIntent.getActivity(context, 1,
          new Intent(context, ShowJumpFragmentActivity.class), PendingIntent.FLAG_IMMUTABLE));
      // Mutable because each row's fill-in intent has to add its page and highlight extras to this
      // template.
      views.setPendingIntentTemplate(R.id.list_view_widget, PendingIntent.getActivity(context, 2,
          new Intent(context, PagerActivity.class), PendingIntent.FLAG_MUTABLE));
      appWidgetManager.updateAppWidget(id, views);
    }
  }
}
