/*
 * Shows two consecutive pages side by side in one horizontal LinearLayout. The first page number
 * comes from the same "page" argument that QuranPageFragment uses. Like that fragment, this one
 * injects itself in onCreateView through a page component built from the hosting PagerActivity,
 * here with a QuranPageModule for both pages. It then applies any requested highlight before
 * building the two views. QuranPagePresenter and TranslationPresenter arrive wrapped in Lazy, so
 * neither is obtained until get() is called.
 */
package com.telralia.qibla.compass.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.garvalix.data.core.QuranInfo
import com.garvalix.page.common.draw.ImageDrawHelper
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.di.module.fragment.QuranPageModule
import com.telralia.qibla.compass.presenter.quran.QuranPagePresenter
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter
import com.telralia.qibla.compass.presenter.translation.TranslationPresenter
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener
import com.telralia.qibla.compass.ui.helpers.QuranPageView
import com.telralia.qibla.compass.util.QuranScreenInfo
import com.telralia.qibla.compass.util.QuranSettings
import dagger.Lazy
import javax.inject.Inject

/**
 * Two pages side by side (the odd, right-hand page on the right), for wide screens.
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
    // Same rule as the single page: only a sura above zero is highlighted, and the ayah defaults
    // to 1.
    requireArguments().getInt("highlightSura", -1).takeIf { it > 0 }?.let {
      ayahTrackerPresenter.highlight(it, requireArguments().getInt("highlightAyah", 1))
    }
    val root = LinearLayout(inflater.context)
    // The higher page is added first, so in a left-to-right layout first = 1 puts page 2 on the
    // left and page 1 on the right.
    for (page in intArrayOf(first + 1, first)) {
      // A page that fails isValidPage, such as first + 1 past the last page, gets an empty View so
      // the other page still takes only half the width; both get() calls return the one presenter
      // the Lazy holds.
      val view = if (quranInfo.isValidPage(page)) QuranPageView(inflater.context, page,
          quranPagePresenter.get(), ayahTrackerPresenter, ayahSelectedListener) else View(inflater.context)
      // A width of 0 with weight 1 splits the row's width equally between the two children.
      root.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
    }
    return root
  }
}
