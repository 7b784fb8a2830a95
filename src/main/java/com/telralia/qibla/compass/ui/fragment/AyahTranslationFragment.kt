/*
 * Shows one verse reference followed by its translation text from InlineTranslationPresenter, or a
 * not-downloaded message when the presenter returns null.
 */
package com.telralia.qibla.compass.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.presenter.translation.InlineTranslationPresenter
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.util.QuranSettings
import javax.inject.Inject

/**
 * The reader panel's translation page: the selected verse ("sura", "ayah" arguments) in the
 * active translation. Injected by the reader's graph.
 */
class AyahTranslationFragment : Fragment() {
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranSettings: QuranSettings
  @Inject lateinit var translationPresenter: InlineTranslationPresenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    (activity as PagerActivity).pagerActivityComponent.inject(this)
    val text = TextView(inflater.context)
    // Missing arguments default to sura 1, verse 1. Sura 2 with verse 255 renders as '2:255', then
    // two spaces and the text.
    val sura = arguments?.getInt("sura", 1) ?: 1
    val ayah = arguments?.getInt("ayah", 1) ?: 1
    text.text = "$sura:$ayah  " +
        (translationPresenter.getTranslation(sura, ayah) ?: getString(R.string.quran_translation_not_downloaded))
    text.setPadding(32, 24, 32, 24)
    return text
  }
}
