package com.telralia.qibla.compass.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.di.module.fragment.QuranPageModule
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter
import com.telralia.qibla.compass.presenter.translation.TranslationPresenter
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener
import com.telralia.qibla.compass.util.QuranSettings
import javax.inject.Inject

/**
 * One page shown as translation text.
 */
class TranslationFragment : Fragment() {
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranDisplayData: QuranDisplayData
  @Inject lateinit var quranSettings: QuranSettings
  @Inject lateinit var presenter: TranslationPresenter
  @Inject lateinit var ayahTrackerPresenter: AyahTrackerPresenter
  @Inject lateinit var ayahSelectedListener: AyahSelectedListener

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val page = requireArguments().getInt(QuranPageFragment.ARG_PAGE)
    (activity as PagerActivity).pagerActivityComponent.quranPageComponentBuilder()
        .withQuranPageModule(QuranPageModule(page))
        .build()
        .inject(this)
    val texts = presenter.translations
    val text = TextView(inflater.context)
    text.text = if (texts.isEmpty()) getString(R.string.quran_translations_none) else texts.joinToString("\n\n")
    return ScrollView(inflater.context).apply { addView(text) }
  }
}
