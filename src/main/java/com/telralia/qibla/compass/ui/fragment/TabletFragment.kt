package com.telralia.qibla.compass.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvalix.data.core.QuranInfo
import com.garvalix.page.common.draw.ImageDrawHelper
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.di.module.fragment.QuranPageModule
import com.telralia.qibla.compass.presenter.quran.QuranPagePresenter
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter
import com.telralia.qibla.compass.presenter.translation.TranslationPresenter
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener
import com.telralia.qibla.compass.util.QuranScreenInfo
import com.telralia.qibla.compass.util.QuranSettings
import dagger.Lazy
import javax.inject.Inject

/**
 * Two pages side by side (right-hand page first), for wide screens.
 */
class TabletFragment : Fragment() {
  @Inject lateinit var quranSettings: QuranSettings
  @Inject lateinit var ayahTrackerPresenter: AyahTrackerPresenter
  @Inject lateinit var quranPagePresenter: Lazy<QuranPagePresenter>
  @Inject lateinit var translationPresenter: Lazy<TranslationPresenter>
  @Inject lateinit var ayahSelectedListener: AyahSelectedListener
  @Inject lateinit var quranScreenInfo: QuranScreenInfo
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranDisplayData: QuranDisplayData
  @Inject lateinit var imageDrawHelpers: Set<@JvmSuppressWildcards ImageDrawHelper>

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val first = requireArguments().getInt(QuranPageFragment.ARG_PAGE)
    (activity as PagerActivity).pagerActivityComponent.quranPageComponentBuilder()
        .withQuranPageModule(QuranPageModule(first, first + 1))
        .build()
        .inject(this)
    val root = LinearLayout(inflater.context)
    for (page in intArrayOf(first + 1, first)) {
      val text = TextView(inflater.context)
      text.gravity = Gravity.CENTER
      text.text = if (quranInfo.isValidPage(page)) getString(R.string.quran_page_label, page) else ""
      root.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
    }
    return root
  }
}
