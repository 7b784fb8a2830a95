/*
 * Builds the Quran index screen: a ViewPager of three list fragments joined to a TabLayout, a
 * last-read shortcut, a search button and a popup menu. onCreate injects the dependencies, wires
 * the pager, tabs and buttons, and schedules a unique periodic audio update job. onResume
 * refreshes the last-page link from RecentPageModel every time the screen comes back. TAB_TITLES
 * alone sets both the adapter's page count and the custom tab views, so the two stay the same
 * length. jumpTo and jumpToAndHighlight both log the page before handing off to ProgressDialog.
 */
package com.telralia.qibla.compass.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.material.tabs.TabLayout
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.HelpBinding
import com.telralia.qibla.compass.databinding.PopupLayoutBinding
import com.telralia.qibla.compass.databinding.QuranTabBinding
import com.telralia.qibla.compass.model.bookmark.RecentPageModel
import com.telralia.qibla.compass.presenter.data.QuranIndexEventLogger
import com.telralia.qibla.compass.presenter.translation.TranslationManagerPresenter
import com.telralia.qibla.compass.ui.fragment.BookmarksFragment
import com.telralia.qibla.compass.ui.fragment.JumpFragment
import com.telralia.qibla.compass.ui.fragment.JuzListFragment
import com.telralia.qibla.compass.ui.fragment.SuraListFragment
import com.telralia.qibla.compass.util.AudioUtils
import com.telralia.qibla.compass.util.QuranSettings
import com.telralia.qibla.compass.worker.AudioUpdateWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The Quran index: tabs for the suras, the juz and the bookmarks, and a menu (jump to a page,
 * settings, help, Arabic names).
 */
class QuranActivity : QuranActionBarActivity() {
    @Inject lateinit var settings: QuranSettings
    @Inject lateinit var audioUtils: AudioUtils
    @Inject lateinit var recentPageModel: RecentPageModel
    @Inject lateinit var translationManagerPresenter: TranslationManagerPresenter
    @Inject lateinit var quranIndexEventLogger: QuranIndexEventLogger

    lateinit var pager: ViewPager
        private set
    private var popup: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).getApplicationComponent().quranActivityComponentBuilder().build().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.quran_index)
        quranIndexEventLogger.logOpenedIndex()
        pager = findViewById(R.id.quran_index_pager)
        pager.adapter = IndexPagerAdapter(supportFragmentManager)
        val tabs = findViewById<TabLayout>(R.id.quran_tabs)
        // setupWithViewPager creates one tab per adapter page, so the custom views below can only
        // be attached after it. getTabAt returns null for an index that has no tab, which is why
        // the call is null-safe.
        tabs.setupWithViewPager(pager)
        for (i in TAB_TITLES.indices) {
            val tabBinding = QuranTabBinding.inflate(layoutInflater, tabs, false)
            tabBinding.tabTitle.setText(TAB_TITLES[i])
            // With three titles only index 2, the last tab, hides its divider, so dividers appear
            // only between tabs.
            tabBinding.dividerView.visibility = if (i == TAB_TITLES.size - 1) View.GONE else View.VISIBLE
            tabs.getTabAt(i)?.customView = tabBinding.root
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Logs the new tab index on every page change, whether it comes from a swipe or a tab
            // tap.
            override fun onPageSelected(position: Int) = quranIndexEventLogger.logTabSelected(position)
        })
        findViewById<ImageView>(R.id.quran_menu).setOnClickListener { showMenu(it) }
        findViewById<ImageView>(R.id.quran_search_button).setOnClickListener {
            startActivity(Intent(this, com.telralia.qibla.compass.SearchActivity::class.java))
        }
        // Checks the audio updates feed now and then weekly.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("audio_updates",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(AudioUpdateWorker::class.java, 7, TimeUnit.DAYS).build())
    }

    /** Offers the last page read (kept by the reader in RecentPageModel). */
    override fun onResume() {
        super.onResume()
        val last = findViewById<TextView>(R.id.quran_last_page)
        // An empty latestPages list gives null here, and the shortcut is hidden. Otherwise the
        // first entry's page, say 42, is shown and a tap calls jumpTo(42).
        val page = recentPageModel.latestPages.firstOrNull()?.page
        last.visibility = if (page == null) View.GONE else View.VISIBLE
        if (page != null) {
            last.text = getString(R.string.quran_last_page, page)
            last.setOnClickListener { jumpTo(page) }
        }
    }

    /** The index menu (popup_layout): jump, settings, help, and the Arabic-names switch. */
    fun showMenu(anchor: View) {
        val menu = PopupLayoutBinding.inflate(layoutInflater)
        val window = PopupWindow(menu.root, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The box is checked before its listener is attached, so loading the saved value does not
        // fire the handler and recreate the activity.
        menu.checkBox.isChecked = settings.isArabicNames
        menu.checkBox.setOnCheckedChangeListener { _, checked ->
            settings.isArabicNames = checked
            window.dismiss()
            // recreate rebuilds the activity and its fragments so they are drawn again with the
            // new setting.
            recreate()
        }
        menu.txtJump.setOnClickListener {
            window.dismiss()
            JumpFragment().show(supportFragmentManager, "jump")
        }
        menu.txtSettings.setOnClickListener {
            window.dismiss()
            startActivity(Intent(this, QuranSettingsActivity::class.java))
        }
        menu.txtHelp.setOnClickListener {
            window.dismiss()
            showHelp()
        }
        // Only the most recent popup is kept, for onDestroy to dismiss.
        popup = window
        window.showAsDropDown(anchor)
    }

    fun showHelp() {
        val help = HelpBinding.inflate(layoutInflater)
        help.txtHelpTitle.setText(R.string.quran_help_title)
        help.txtHelp.setText(R.string.quran_help_text)
        // The help layout's email link is hidden on this screen.
        help.emailUs.visibility = View.GONE
        AlertDialog.Builder(this).setView(help.root).setPositiveButton(android.R.string.ok, null).show()
    }

    /** Opens the reader at a page (after the short loading dialog). */
    fun jumpTo(page: Int) {
        quranIndexEventLogger.logPageOpened(page)
        ProgressDialog(this).jump(this, page, settings)
    }

    /** Opens the reader at a page with a verse marked. */
    fun jumpToAndHighlight(page: Int, sura: Int, ayah: Int) {
        quranIndexEventLogger.logPageOpened(page)
        // Unlike jumpTo, this passes the sura and ayah to ProgressDialog instead of the settings.
        ProgressDialog(this).jumpTo(this, page, sura, ayah)
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a still-open popup from outliving the activity's
        // window, which Android would report as a leaked window.
        popup?.dismiss()
        super.onDestroy()
    }

    private class IndexPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = TAB_TITLES.size

        /**
         * Page 0 is the sura list and page 1 the juz list. Because getCount returns 3, only page 2
         * reaches the else branch.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> SuraListFragment()
            1 -> JuzListFragment()
            else -> BookmarksFragment()
        }
    }

    companion object {
        /**
         * The order must match getItem's positions; a fourth title would add a page whose fragment
         * falls to the else branch.
         */
        val TAB_TITLES = intArrayOf(R.string.quran_tab_suras, R.string.quran_tab_juz, R.string.quran_tab_bookmarks)
    }
}
