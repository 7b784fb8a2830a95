/*
 * Shows the two settings fragments stacked in one vertical column inside a ScrollView, so the
 * combined content scrolls as a whole.
 */
package com.telralia.qibla.compass.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.ui.fragment.QuranAdvancedSettingsFragment
import com.telralia.qibla.compass.ui.fragment.QuranSettingsFragment

/**
 * Hosts the Quran settings and the advanced settings, one under the other.
 */
class QuranSettingsActivity : QuranActionBarActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    title = getString(R.string.quran_settings_title)
    val column = LinearLayout(this)
    column.orientation = LinearLayout.VERTICAL
    // Each container gets a generated id, because fragment transactions place fragments by
    // container id.
    val top = LinearLayout(this).apply { id = View.generateViewId() }
    val bottom = LinearLayout(this).apply { id = View.generateViewId() }
    column.addView(top)
    column.addView(bottom)
    setContentView(ScrollView(this).apply { addView(column) })
    // Fragments are added only on first creation, so recreating the activity does not add a second
    // pair.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
          .add(top.id, QuranSettingsFragment())
          .add(bottom.id, QuranAdvancedSettingsFragment())
          .commit()
    }
  }
}
