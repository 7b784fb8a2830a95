/*
 * Checks the bookmarks home-screen widget under Robolectric, on the provider side, the row factory
 * side and the subscriber that links the widget to the bookmark model. The first test creates a
 * widget through the shadow AppWidgetManager, clicks each header button and checks the activity
 * each one starts. It then builds the row factory from BookmarksWidgetService and shows that rows
 * follow the model only when onDataSetChanged is called. The second test feeds a counting callback
 * to BookmarksWidgetSubscriber and shows that model changes count only between enabling and
 * disabling, and only once however often it is enabled.
 */
package com.telralia.qibla.compass.quran

import alronia.AlroniaDataSource
import com.garvalix.data.core.QuranInfo
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.SearchActivity
import com.telralia.qibla.compass.ui.QuranActivity
import com.telralia.qibla.compass.widget.BookmarksWidget
import com.telralia.qibla.compass.widget.BookmarksWidgetService
import com.telralia.qibla.compass.widget.BookmarksWidgetSubscriber
import com.telralia.qibla.compass.widget.ShowJumpFragmentActivity
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bookmarks home-screen widget. */
@RunWith(RobolectricTestRunner::class)
class QuranBookmarksWidgetTest {
  @After
  fun tearDown() = org.koin.core.context.stopKoin()

  @Test
  fun widgetListsBookmarksAndItsButtonsOpenTheScreens() {
    // Cast to App to reach the application's bookmarksWidgetSubscriber.
    val app = RuntimeEnvironment.getApplication() as App
    val model = bookmarkModel()
    model.togglePageBookmark(50)
    val widgets = shadowOf(AppWidgetManager.getInstance(app))
    // Creating the widget runs the provider's enable path, which the next assert sees as a
    // subscribed subscriber.
    val widgetId = widgets.createWidget(BookmarksWidget::class.java, R.layout.bookmarks_widget)
    val view = widgets.getViewFor(widgetId)
    assertTrue(app.bookmarksWidgetSubscriber.isSubscribed)

    // Each header button mapped to the activity class its click is expected to start.
    val buttons = mapOf(R.id.widget_icon_button to MainActivity::class.java,
        R.id.widget_btn_go_to_quran to QuranActivity::class.java,
        R.id.widget_btn_search to SearchActivity::class.java,
        R.id.search_widget_btn_jump to ShowJumpFragmentActivity::class.java)
    // Each click's started intent is taken from the application's shadow; it is read once per
    // click, so a button that started nothing fails the test with a null.
    for ((button, screen) in buttons) {
      view.findViewById<View>(button).performClick()
      idleUntil()
      assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    // The row factory is asked for with widget id 1 in the standard appwidget extra.
    val rows = Robolectric.setupService(BookmarksWidgetService::class.java)
        .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1))
    // onCreate then onDataSetChanged loads the rows; count stays at zero until the data is loaded.
    rows.onCreate()
    rows.onDataSetChanged()
    assertEquals(1, rows.count)
    // RemoteViews.apply inflates the row into a real view under a throwaway parent so its text can
    // be read.
    val row = rows.getViewAt(0).apply(app, FrameLayout(app))
    val metadata = row.findViewById<TextView>(R.id.sura_meta_data).text
    assertTrue(metadata.contains(app.getString(R.string.quran_page_label, 50)))
    // The new verse bookmark is not counted until onDataSetChanged runs again below.
    model.addAyahBookmark(2, 255, QuranInfo(AlroniaDataSource()).getPageFromSuraAyah(2, 255))
    rows.onDataSetChanged()
    assertEquals(2, rows.count)
  }

  @Test
  fun subscriberRefreshesWidgetsOnlyWhileEnabled() {
    val model = bookmarkModel()
    var updates = 0
    // The lambda counts every widget refresh that the subscriber asks for.
    val subscriber = BookmarksWidgetSubscriber(model) { updates++ }
    // Made before the subscriber is enabled, so it adds nothing to the count.
    model.togglePageBookmark(1)
    subscriber.onEnabledBookmarksWidget()
    // A second enable must not add a second listener: the two changes below give exactly two
    // updates, not four.
    subscriber.onEnabledBookmarksWidget()
    model.togglePageBookmark(2)
    // Adding a tag counts as a change, the same as toggling a bookmark.
    model.addTag("Night")
    assertEquals(2, updates)
    subscriber.onDisabledBookmarksWidget()
    // After disabling, model changes no longer reach the callback, and the count stays at two.
    model.togglePageBookmark(3)
    assertEquals(2, updates)
  }
}
