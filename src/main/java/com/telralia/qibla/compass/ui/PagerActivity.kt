/*
 * The reader's screen. onCreate builds this activity's component, picks the start page and
 * installs a pager adapter whose fragment type follows showingTranslation and dual-page mode. Page
 * swipes flow from PageChangeEmitter through an Observable into onPageShown, which updates
 * currentPage, the saved last page, recent pages, the log and the title. selectedVerse, set by
 * verse selection and cleared with it, decides what the bookmark item marks. Switching views,
 * changing the spinner's translation, or returning to this screen while text shows calls
 * refreshPages, which rebuilds every page fragment and puts the pager back at the same page.
 */
package com.telralia.qibla.compass.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.SearchActivity
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.database.TranslationsDBAdapter
import com.telralia.qibla.compass.databinding.AyahActionPanelLayoutBinding
import com.telralia.qibla.compass.databinding.QuranPageActivityBinding
import com.telralia.qibla.compass.di.component.activity.PagerActivityComponent
import com.telralia.qibla.compass.di.module.activity.PagerActivityModule
import com.telralia.qibla.compass.model.bookmark.BookmarkModel
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils
import com.telralia.qibla.compass.presenter.audio.AudioPresenter
import com.telralia.qibla.compass.presenter.bookmark.RecentPagePresenter
import com.telralia.qibla.compass.presenter.data.QuranEventLogger
import com.telralia.qibla.compass.ui.fragment.AyahPlaybackFragment
import com.telralia.qibla.compass.ui.fragment.AyahTranslationFragment
import com.telralia.qibla.compass.ui.fragment.QuranPageFragment
import com.telralia.qibla.compass.ui.fragment.TabletFragment
import com.telralia.qibla.compass.ui.fragment.TagBookmarkDialog
import com.telralia.qibla.compass.ui.fragment.TranslationFragment
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener
import com.telralia.qibla.compass.util.AudioUtils
import com.telralia.qibla.compass.util.QuranAppUtils
import com.telralia.qibla.compass.util.QuranFileUtils
import com.telralia.qibla.compass.util.QuranScreenInfo
import com.telralia.qibla.compass.util.QuranSettings
import com.telralia.qibla.compass.util.ShareUtil
import com.telralia.qibla.compass.view.AyahToolBar
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The reader: swipes right to left through the pages, opening at the intent's "page" (with
 * "highlightSura"/"highlightAyah" marking a verse, "jumpToTranslation" showing translation text).
 * The title tells the page shown. A tapped verse gets the verse tool bar; its translation and
 * playback open in the action panel under the pages. Its menu switches between pages and
 * translation text (as the settings then remember) and opens the translations and search screens.
 */
class PagerActivity : QuranActionBarActivity(), AyahSelectedListener, AyahToolBar.AyahToolBarListener {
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
  private var actionPanel: AyahActionPanelLayoutBinding? = null
  private var pageChanges: Disposable? = null

  /** The page on screen (the right-hand one when two show). */
  var currentPage = 1
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    // Built with this activity, then kept in a public read-only property so other code can inject
    // from the same component.
    pagerActivityComponent = (application as App).getApplicationComponent()
        .pagerActivityComponentBuilder()
        .withPagerActivityModule(PagerActivityModule(this))
        .build()
    // Fields are set before super.onCreate, so they are ready for everything below it.
    pagerActivityComponent.inject(this)
    super.onCreate(savedInstanceState)
    binding = QuranPageActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)

    // The intent's page comes first, then the saved last page if it is positive, else 1; with no
    // extra and lastPage 0, this gives 1.
    val requested = intent.getIntExtra("page", quranSettings.lastPage.takeIf { it > 0 } ?: 1)
    // Out-of-range requests are clamped: 0 gives 1, and any page past the end gives the last page.
    currentPage = requested.coerceIn(1, quranInfo.numberOfPages)
    showingTranslation = intent.getBooleanExtra("jumpToTranslation", quranSettings.wasShowingTranslation)
    // -1 means no highlight; getItem passes the pair only when sura is positive.
    val sura = intent.getIntExtra("highlightSura", -1)
    val ayah = intent.getIntExtra("highlightAyah", -1)

    // Read once, for the first position; the adapter asks again on each call, because the mode
    // changes with showingTranslation.
    val dual = isDualPageVisible()
    binding.quranPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      // Dual mode puts two pages on one position, so the count comes from the dual total.
      override fun getCount(): Int = if (isDualPageVisible()) quranInfo.numberOfPagesDual else quranInfo.numberOfPages

      override fun getItem(position: Int): Fragment {
        // The same position-to-page mapping that PageChangeEmitter uses, so the titles and the
        // fragments agree.
        val page = quranInfo.getPageFromPosition(position, isDualPageVisible())
        val fragment: Fragment = when {
          // Translation text comes before dual mode; isDualPageVisible is false anyway while text
          // shows.
          showingTranslation -> TranslationFragment()
          isDualPageVisible() -> TabletFragment()
          else -> QuranPageFragment()
        }
        fragment.arguments = Bundle().apply {
          putInt(QuranPageFragment.ARG_PAGE, page)
          // Every page fragment made gets the same highlight pair, not only the page that holds
          // the verse.
          if (sura > 0) {
            putInt("highlightSura", sura)
            putInt("highlightAyah", ayah)
          }
        }
        return fragment
      }

      // Every page is made anew when the view (pages or translation) or the translation changes.
      override fun getItemPosition(item: Any): Int = POSITION_NONE
    }
    // The listener is added in create, so it is attached when subscribe runs; onDestroy disposes
    // the subscription.
    pageChanges = Observable.create<Int> { emitter ->
      binding.quranPager.addOnPageChangeListener(PageChangeEmitter(this, emitter))
    }.subscribe { page -> onPageShown(page) }
    // Set to the initial page's position; the direct onPageShown call below records that page,
    // because ViewPager sends no page change when the position is already current.
    binding.quranPager.currentItem = quranInfo.getPositionFromPage(currentPage, dual)
    onPageShown(currentPage)
    setUpTranslationSpinner()
    // Paired with unbind in onDestroy.
    audioPresenter.bind(this)
    binding.ayahToolbar.setListener(this)
  }

  /** The verse being recited: its page is shown and the verse highlighted. */
  fun onAudioAyah(sura: Int, ayah: Int) {
    // The pager moves only when the verse is on another page; that move runs onPageShown through
    // the page-change listener.
    val page = quranInfo.getPageFromSuraAyah(sura, ayah)
    if (page != currentPage) {
      binding.quranPager.currentItem = quranInfo.getPositionFromPage(page, isDualPageVisible())
    }
    // Only QuranPageFragment instances that currently have a view are highlighted; fragments
    // without a view are skipped.
    shownPages().forEach { it.ayahTrackerPresenter.highlight(sura, ayah) }
    supportActionBar?.subtitle = quranDisplayData.getSuraAyahString(sura, ayah, quranSettings.isArabicNames)
  }

  fun onAudioStopped() {
    shownPages().forEach { it.ayahTrackerPresenter.clearHighlight() }
    // Also hides the verse tool bar and the action panel and brings back the page's sura names.
    onSelectionCleared()
  }

  private fun shownPages() =
      supportFragmentManager.fragments.filterIsInstance<QuranPageFragment>().filter { it.view != null }

  /** The playback range and repeat panel, over the page. */
  fun showAudioPanel() {
    // Added over the whole content with a back-stack entry, so Back removes it.
    supportFragmentManager.beginTransaction()
        .add(android.R.id.content, AyahPlaybackFragment())
        .addToBackStack("audio_panel")
        .commit()
  }

  private fun onPageShown(page: Int) {
    currentPage = page
    // Saved on every page change, so a launch with no page extra reopens here.
    quranSettings.lastPage = page
    recentPagePresenter.onPageChanged(page)
    quranEventLogger.logPageOpened(page)
    supportActionBar?.title = getString(R.string.quran_page_label, page)
    // This replaces any verse subtitle set by a selection or by playback.
    supportActionBar?.subtitle = quranDisplayData.getSuraNamesOnPage(page, quranSettings.isArabicNames)
  }

  /** Two pages side by side on wide screens held sideways. */
  fun isDualPageVisible(): Boolean = quranScreenInfo.isDualPageMode && !showingTranslation

  override fun onAyahSelected(sura: Int, ayah: Int, page: Int) {
    // Stored as sura, ayah, page, the order that onPrepareOptionsMenu and toggleBookmark read.
    selectedVerse = intArrayOf(sura, ayah, page)
    supportActionBar?.subtitle = quranDisplayData.getSuraAyahString(sura, ayah, quranSettings.isArabicNames)
    binding.ayahToolbar.showMenu(sura, ayah, page)
  }

  override fun onSelectionCleared() {
    // With no verse selected, the bookmark item goes back to the current page.
    selectedVerse = null
    supportActionBar?.subtitle = quranDisplayData.getSuraNamesOnPage(currentPage, quranSettings.isArabicNames)
    binding.ayahToolbar.hideMenu()
    // The panel is only hidden, so showActionPanel can reuse it.
    actionPanel?.root?.visibility = View.GONE
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    super.onCreateOptionsMenu(menu)
    // Checkable so that onPrepareOptionsMenu can tick it when the verse or the page is bookmarked.
    menu.add(Menu.NONE, R.id.quran_menu_bookmark, Menu.NONE, R.string.quran_bookmark).isCheckable = true
    menu.add(Menu.NONE, R.id.quran_menu_translation, Menu.NONE,
        if (showingTranslation) R.string.quran_translation_hide else R.string.quran_translation_show)
    menu.add(Menu.NONE, R.id.quran_menu_translations, Menu.NONE, R.string.quran_translations_title)
    menu.add(Menu.NONE, R.id.quran_menu_search, Menu.NONE, R.string.quran_search)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.quran_menu_bookmark -> toggleBookmark()
      R.id.quran_menu_translation -> switchTranslation(!showingTranslation)
      // After returning, onRestart rebuilds the text pages if translation text is showing.
      R.id.quran_menu_translations -> startActivity(Intent(this, TranslationManagerActivity::class.java))
      R.id.quran_menu_search -> startActivity(Intent(this, SearchActivity::class.java))
      else -> return super.onOptionsItemSelected(item)
    }
    return true
  }

  /** Switches between the page images and the translation text at the same page, and remembers it. */
  fun switchTranslation(show: Boolean) {
    showingTranslation = show
    quranSettings.wasShowingTranslation = show
    refreshPages()
    // Rebuilds the menu so the show/hide title matches the new view.
    invalidateOptionsMenu()
  }

  private fun refreshPages() {
    // Copied first; the same page has a different position in dual and in single mode, so the
    // position is computed again with the new mode.
    val page = currentPage
    // Because getItemPosition returns POSITION_NONE, this rebuilds every fragment, and the count
    // can change between dual and single mode.
    binding.quranPager.adapter?.notifyDataSetChanged()
    binding.quranPager.currentItem = quranInfo.getPositionFromPage(page, isDualPageVisible())
    // The spinner's visibility and list follow showingTranslation and the saved translations.
    setUpTranslationSpinner()
  }

  /** Back from the translations screen, the text shows what was downloaded or removed there. */
  override fun onRestart() {
    super.onRestart()
    // Only the translation text depends on which translations are downloaded.
    if (showingTranslation) refreshPages()
  }

  /** The spinner of the downloaded translations, shown with the translation text. */
  private fun setUpTranslationSpinner() {
    val translations = translationsDBAdapter.savedTranslations
    // Shown only with translation text and at least one saved translation.
    binding.spinnerBg.visibility = if (showingTranslation && translations.isNotEmpty()) View.VISIBLE else View.GONE
    // The listener is detached while the adapter and the selection are replaced.
    binding.spinner.onItemSelectedListener = null
    binding.spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
        translations.map { it.displayName })
    binding.spinner.setSelection(translations.indexOfFirst { it.fileName == quranSettings.activeTranslation }
        .coerceAtLeast(0), false)
    binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Picking the translation that is already active, as the spinner's own first selection
        // does, changes nothing and rebuilds no pages.
        if (translations[position].fileName != quranSettings.activeTranslation) {
          quranSettings.activeTranslation = translations[position].fileName
          refreshPages()
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
  }

  /** Bookmark menu item: adds or removes the bookmark of the selected verse, else of the page. */
  private var selectedVerse: IntArray? = null

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    val verse = selectedVerse
    // With no verse selected, sura and ayah are null and the page is currentPage, so the tick
    // shows the page bookmark.
    menu.findItem(R.id.quran_menu_bookmark)?.isChecked =
        bookmarkModel.isBookmarked(verse?.get(0), verse?.get(1), verse?.get(2) ?: currentPage)
    return super.onPrepareOptionsMenu(menu)
  }

  private fun toggleBookmark() {
    val verse = selectedVerse
    // The returned flag says whether a bookmark was added rather than removed.
    val added = bookmarkModel.toggleBookmark(verse?.get(0), verse?.get(1), verse?.get(2) ?: currentPage)
    Toast.makeText(this, if (added) R.string.quran_bookmark_added else R.string.quran_bookmark_removed,
        Toast.LENGTH_SHORT).show()
    // Runs onPrepareOptionsMenu again so the tick matches the new state.
    invalidateOptionsMenu()
  }

  /** The selected verse's tool bar items. */
  override fun onAyahAction(itemId: Int, sura: Int, ayah: Int, page: Int) {
    val verse = quranDisplayData.getSuraAyahString(sura, ayah, quranSettings.isArabicNames)
    when (itemId) {
      R.id.cab_bookmark_ayah -> {
        bookmarkModel.addAyahBookmark(sura, ayah, page)
        Toast.makeText(this, getString(R.string.quran_ayah_bookmarked, verse), Toast.LENGTH_SHORT).show()
      }
      R.id.cab_tag_ayah -> TagBookmarkDialog().apply {
        // A new verse bookmark is made first, and its id goes to the dialog for tagging.
        arguments = Bundle().apply { putLong("bookmarkId", bookmarkModel.addAyahBookmark(sura, ayah, page)) }
      }.show(supportFragmentManager, "tag")
      R.id.cab_translate_ayah -> showActionPanel(0, sura, ayah)
      R.id.cab_play_from_here -> showActionPanel(1, sura, ayah)
      // When the Arabic text isn't available, the sura-and-verse label is shared instead.
      R.id.cab_share_ayah -> shareUtil.shareVerse(this, sura, ayah, arabicDatabaseUtils.getVerseText(sura, ayah) ?: verse)
      R.id.cab_copy_ayah -> {
        val text = shareUtil.getShareText(sura, ayah, arabicDatabaseUtils.getVerseText(sura, ayah) ?: verse)
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(verse, text))
        Toast.makeText(this, getString(R.string.quran_ayah_copied, verse), Toast.LENGTH_SHORT).show()
      }
    }
  }

  /** The action panel under the pages: the verse's translation (0) and its playback (1). */
  private fun showActionPanel(item: Int, sura: Int, ayah: Int) {
    // Inflated on first use and kept; later calls only replace the pager's adapter.
    val panel = actionPanel ?: AyahActionPanelLayoutBinding.inflate(layoutInflater, binding.root, false).also {
      binding.root.addView(it.root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          resources.displayMetrics.heightPixels / 3).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })
      it.root.setBackgroundColor(Color.WHITE)
      it.slidingMenuClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
      // Close hides the panel but keeps it for reuse.
      it.slidingMenuClose.setOnClickListener { _ -> it.root.visibility = View.GONE }
      actionPanel = it
    }
    val arguments = Bundle().apply { putInt("sura", sura); putInt("ayah", ayah) }
    // A new adapter on each call, so both pages are made again with this verse's arguments.
    panel.slidingLayoutPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      override fun getCount(): Int = 2

      override fun getItem(position: Int): Fragment =
          (if (position == 0) AyahTranslationFragment() else AyahPlaybackFragment()).also { it.arguments = arguments }
    }
    // 0 opens the translation page and 1 the playback page.
    panel.slidingLayoutPager.currentItem = item
    panel.root.visibility = View.VISIBLE
  }

  override fun onDestroy() {
    audioPresenter.unbind(this)
    // Disposes the page-change subscription, so onPageShown no longer runs for this activity.
    pageChanges?.dispose()
    super.onDestroy()
  }
}
