package com.telralia.qibla.compass.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.database.TranslationsDBAdapter
import com.telralia.qibla.compass.databinding.QuranPageActivityBinding
import com.telralia.qibla.compass.di.component.activity.PagerActivityComponent
import com.telralia.qibla.compass.di.module.activity.PagerActivityModule
import com.telralia.qibla.compass.model.bookmark.BookmarkModel
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils
import com.telralia.qibla.compass.presenter.audio.AudioPresenter
import com.telralia.qibla.compass.presenter.bookmark.RecentPagePresenter
import com.telralia.qibla.compass.presenter.data.QuranEventLogger
import com.telralia.qibla.compass.ui.fragment.AyahPlaybackFragment
import com.telralia.qibla.compass.ui.fragment.QuranPageFragment
import com.telralia.qibla.compass.ui.fragment.TabletFragment
import com.telralia.qibla.compass.ui.fragment.TranslationFragment
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener
import com.telralia.qibla.compass.util.AudioUtils
import com.telralia.qibla.compass.util.QuranAppUtils
import com.telralia.qibla.compass.util.QuranFileUtils
import com.telralia.qibla.compass.util.QuranScreenInfo
import com.telralia.qibla.compass.util.QuranSettings
import com.telralia.qibla.compass.util.ShareUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The reader: swipes right to left through the pages, opening at the intent's "page" (with
 * "highlightSura"/"highlightAyah" marking a verse, "jumpToTranslation" showing translation text).
 * The title tells the page shown.
 */
class PagerActivity : QuranActionBarActivity(), AyahSelectedListener {
  @Inject lateinit var bookmarkModel: BookmarkModel
  @Inject lateinit var recentPagePresenter: RecentPagePresenter
  @Inject lateinit var quranSettings: QuranSettings
  @Inject lateinit var quranScreenInfo: QuranScreenInfo
  @Inject lateinit var arabicDatabaseUtils: ArabicDatabaseUtils
  @Inject lateinit var translationsDBAdapter: TranslationsDBAdapter
  @Inject lateinit var quranAppUtils: QuranAppUtils
  @Inject lateinit var shareUtil: ShareUtil
  @Inject lateinit var audioUtils: AudioUtils
  @Inject lateinit var quranDisplayData: QuranDisplayData
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranFileUtils: QuranFileUtils
  @Inject lateinit var audioPresenter: AudioPresenter
  @Inject lateinit var quranEventLogger: QuranEventLogger

  lateinit var pagerActivityComponent: PagerActivityComponent
    private set
  lateinit var binding: QuranPageActivityBinding
    private set

  private var showingTranslation = false
  private var pageChanges: Disposable? = null

  /** The page on screen (the right-hand one when two show). */
  var currentPage = 1
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    pagerActivityComponent = (application as App).getApplicationComponent()
        .pagerActivityComponentBuilder()
        .withPagerActivityModule(PagerActivityModule(this))
        .build()
    pagerActivityComponent.inject(this)
    super.onCreate(savedInstanceState)
    binding = QuranPageActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)

    val requested = intent.getIntExtra("page", quranSettings.lastPage.takeIf { it > 0 } ?: 1)
    currentPage = requested.coerceIn(1, quranInfo.numberOfPages)
    showingTranslation = intent.getBooleanExtra("jumpToTranslation", false)
    val sura = intent.getIntExtra("highlightSura", -1)
    val ayah = intent.getIntExtra("highlightAyah", -1)

    val dual = isDualPageVisible()
    binding.quranPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      override fun getCount(): Int = if (dual) quranInfo.numberOfPagesDual else quranInfo.numberOfPages

      override fun getItem(position: Int): Fragment {
        val page = quranInfo.getPageFromPosition(position, dual)
        val fragment: Fragment = when {
          showingTranslation -> TranslationFragment()
          dual -> TabletFragment()
          else -> QuranPageFragment()
        }
        fragment.arguments = Bundle().apply {
          putInt(QuranPageFragment.ARG_PAGE, page)
          if (sura > 0) {
            putInt("highlightSura", sura)
            putInt("highlightAyah", ayah)
          }
        }
        return fragment
      }
    }
    pageChanges = Observable.create<Int> { emitter ->
      binding.quranPager.addOnPageChangeListener(`PagerActivity$2`(this, emitter))
    }.subscribe { page -> onPageShown(page) }
    binding.quranPager.currentItem = quranInfo.getPositionFromPage(currentPage, dual)
    onPageShown(currentPage)
    audioPresenter.bind(this)
  }

  /** The verse being recited: its page is shown and the verse highlighted. */
  fun onAudioAyah(sura: Int, ayah: Int) {
    val page = quranInfo.getPageFromSuraAyah(sura, ayah)
    if (page != currentPage) {
      binding.quranPager.currentItem = quranInfo.getPositionFromPage(page, isDualPageVisible())
    }
    supportFragmentManager.fragments.filterIsInstance<QuranPageFragment>()
        .filter { it.view != null }.forEach { it.ayahTrackerPresenter.highlight(sura, ayah) }
    onAyahSelected(sura, ayah, page)
  }

  fun onAudioStopped() {
    supportFragmentManager.fragments.filterIsInstance<QuranPageFragment>()
        .filter { it.view != null }.forEach { it.ayahTrackerPresenter.clearHighlight() }
    onSelectionCleared()
  }

  /** The playback range and repeat panel, over the page. */
  fun showAudioPanel() {
    supportFragmentManager.beginTransaction()
        .add(android.R.id.content, AyahPlaybackFragment())
        .addToBackStack("audio_panel")
        .commit()
  }

  private fun onPageShown(page: Int) {
    currentPage = page
    quranSettings.lastPage = page
    recentPagePresenter.onPageChanged(page)
    quranEventLogger.logPageOpened(page)
    supportActionBar?.title = getString(R.string.quran_page_label, page)
    supportActionBar?.subtitle = quranDisplayData.getSuraNamesOnPage(page, quranSettings.isArabicNames)
  }

  /** Two pages side by side on wide screens held sideways. */
  fun isDualPageVisible(): Boolean = quranScreenInfo.isDualPageMode && !showingTranslation

  override fun onAyahSelected(sura: Int, ayah: Int, page: Int) {
    supportActionBar?.subtitle = quranDisplayData.getSuraAyahString(sura, ayah, quranSettings.isArabicNames)
  }

  override fun onSelectionCleared() {
    supportActionBar?.subtitle = quranDisplayData.getSuraNamesOnPage(currentPage, quranSettings.isArabicNames)
  }

  override fun onDestroy() {
    audioPresenter.unbind(this)
    pageChanges?.dispose()
    super.onDestroy()
  }
}
