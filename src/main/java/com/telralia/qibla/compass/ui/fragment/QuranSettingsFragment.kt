/*
 * Builds a small settings screen in code. A checkbox writes the Arabic-names preference to
 * QuranSettings on every change. A row shows the current page type and opens PageSelectActivity.
 * The title of the page type is looked up in the injected map of page providers, keyed by the
 * stored page-type string.
 */
package com.telralia.qibla.compass.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvalix.data.source.PageProvider
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.pageselect.PageSelectActivity
import com.telralia.qibla.compass.util.QuranSettings
import javax.inject.Inject

/**
 * Quran settings: Arabic sura names, and the page type (opens the page-type screen).
 */
class QuranSettingsFragment : Fragment() {
  @Inject lateinit var pageTypes: Map<String, PageProvider>

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = inflater.context
    val settings = QuranSettings(context)
    val root = LinearLayout(context)
    root.orientation = LinearLayout.VERTICAL
    root.setPadding(32, 32, 32, 32)
    val arabic = CheckBox(context)
    arabic.setText(R.string.label_arabic_only)
    arabic.isChecked = settings.isArabicNames
    // Each toggle is saved at once; the screen has no save or cancel step.
    arabic.setOnCheckedChangeListener { _, checked -> settings.isArabicNames = checked }
    root.addView(arabic)
    val pageType = TextView(context)
    // With no stored page type the key "alronia" is used; if the map has no entry for the key, the
    // row shows only the label, without the ": title" suffix.
    val current = pageTypes[settings.pageType ?: "alronia"]
    pageType.text = getString(R.string.quran_page_type) +
        (if (current != null) ": " + getString(current.previewTitle) else "")
    pageType.setPadding(0, 24, 0, 24)
    pageType.setOnClickListener { startActivity(Intent(context, PageSelectActivity::class.java)) }
    root.addView(pageType)
    return root
  }
}
