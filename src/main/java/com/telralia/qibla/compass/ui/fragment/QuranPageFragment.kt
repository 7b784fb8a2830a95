package com.telralia.qibla.compass.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvalix.data.core.QuranInfo
import com.garvalix.page.common.draw.ImageDrawHelper
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.di.module.fragment.QuranPageModule
import com.telralia.qibla.compass.presenter.quran.QuranPagePresenter
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener
import com.telralia.qibla.compass.util.QuranScreenInfo
import com.telralia.qibla.compass.util.QuranSettings
import javax.inject.Inject

/**
 * One page of the reader: the page image when it is on the device, else the page's number and
 * suras (the images are downloaded in a later step).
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

  val page: Int get() = requireArguments().getInt(ARG_PAGE)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    (activity as PagerActivity).pagerActivityComponent.quranPageComponentBuilder()
        .withQuranPageModule(QuranPageModule(page))
        .build()
        .inject(this)
    val context = inflater.context
    val root = FrameLayout(context)
    val bitmap = quranPagePresenter.loadPage(page)
    if (bitmap != null) {
      val image = ImageView(context)
      image.setImageBitmap(bitmap)
      root.addView(image)
    } else {
      val text = TextView(context)
      text.id = R.id.quran_page_text
      text.gravity = Gravity.CENTER
      text.text = getString(R.string.quran_page_label, page) + "\n" +
          quranDisplayData.getSuraNamesOnPage(page, quranSettings.isArabicNames) + "\n" +
          getString(R.string.quran_page_not_downloaded, page)
      root.addView(text, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    return root
  }

  companion object {
    const val ARG_PAGE = "page"

    fun newInstance(page: Int): QuranPageFragment =
        QuranPageFragment().apply { arguments = Bundle().apply { putInt(ARG_PAGE, page) } }
  }
}
