/*
 * Shows one reader page whose number comes from the "page" argument that newInstance stores. The
 * fragment is not injected in onAttach. Instead, onCreateView builds a page component from the
 * hosting PagerActivity's component with a QuranPageModule for this page, and injects itself
 * through it. Only after that does it apply any requested highlight and pass the presenters to a
 * QuranPageView. The host must therefore be a PagerActivity.
 */
package com.telralia.qibla.compass.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvalix.data.core.QuranInfo
import com.garvalix.page.common.draw.ImageDrawHelper
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.di.module.fragment.QuranPageModule
import com.telralia.qibla.compass.presenter.quran.QuranPagePresenter
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener
import com.telralia.qibla.compass.ui.helpers.QuranPageView
import com.telralia.qibla.compass.util.QuranScreenInfo
import com.telralia.qibla.compass.util.QuranSettings
import javax.inject.Inject

/**
 * One page of the reader: its image (fetched when not on the device yet), the verse asked for
 * ("highlightSura"/"highlightAyah") marked, a tapped verse selected.
 */
class QuranPageFragment : Fragment() {
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranDisplayData: QuranDisplayData
  @Inject lateinit var quranSettings: QuranSettings
  @Inject lateinit var quranPagePresenter: QuranPagePresenter
  @Inject lateinit var ayahTrackerPresenter: AyahTrackerPresenter
  @Inject lateinit var ayahSelectedListener: AyahSelectedListener
  @Inject lateinit var quranScreenInfo: QuranScreenInfo
  @Inject lateinit var imageDrawHelpers: Set<@JvmSuppressWildcards ImageDrawHelper>

  /**
   * Read from the arguments on every access; requireArguments throws IllegalStateException when no
   * bundle was set, and a missing key gives 0.
   */
  val page: Int get() = requireArguments().getInt(ARG_PAGE)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    (activity as PagerActivity).pagerActivityComponent.quranPageComponentBuilder()
        .withQuranPageModule(QuranPageModule(page))
        .build()
        .inject(this)
    // Only a sura number above zero is highlighted, so the -1 default and an explicit 0 both skip
    // it; the ayah falls back to 1, so highlightSura 2 with no highlightAyah marks verse 2:1.
    requireArguments().getInt("highlightSura", -1).takeIf { it > 0 }?.let {
      ayahTrackerPresenter.highlight(it, requireArguments().getInt("highlightAyah", 1))
    }
    return QuranPageView(inflater.context, page, quranPagePresenter, ayahTrackerPresenter, ayahSelectedListener)
  }

  companion object {
    /**
     * TabletFragment and TranslationFragment read their page number under this same key.
     */
    const val ARG_PAGE = "page"

    fun newInstance(page: Int): QuranPageFragment =
        QuranPageFragment().apply { arguments = Bundle().apply { putInt(ARG_PAGE, page) } }
  }
}
