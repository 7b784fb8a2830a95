package com.telralia.qibla.compass.quran

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the bookmark tests: the app's bookmark model, waiting, and finding views. */
internal fun bookmarkModel() =
    (RuntimeEnvironment.getApplication() as App).bookmarksWidgetSubscriber.bookmarkModel

/** Runs the main looper until the condition holds (or 15 s pass). */
internal fun idleUntil(condition: () -> Boolean = { true }): Boolean {
  val until = System.currentTimeMillis() + 15000
  while (true) {
    shadowOf(Looper.getMainLooper()).idle()
    if (condition() || System.currentTimeMillis() > until) return condition()
    Thread.sleep(50)
  }
}

/** The first view under root (itself included) that matches. */
internal fun findView(root: View, match: (View) -> Boolean): View? {
  if (match(root)) return root
  if (root is ViewGroup) {
    for (i in 0 until root.childCount) findView(root.getChildAt(i), match)?.let { return it }
  }
  return null
}

/** The first view under root showing exactly this text. */
internal fun findText(root: View, text: String): View? =
    findView(root) { it is TextView && it.text.toString() == text }

/** The row views of a list, laid out. */
internal fun rowsOf(list: RecyclerView): List<View> {
  list.measure(0, 0)
  list.layout(0, 0, 1080, 20000)
  return (0 until list.childCount).map { list.getChildAt(it) }
}

internal fun editTextOf(dialog: Dialog): EditText = findView(dialog.window!!.decorView) { it is EditText } as EditText

internal fun View.titleText(): String = findViewById<TextView>(R.id.title).text.toString()
