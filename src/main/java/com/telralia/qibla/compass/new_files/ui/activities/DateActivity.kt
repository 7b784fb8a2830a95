/*
 * Shows a two-page swipeable screen with a calendar page and a date-converter page, each with a
 * labelled tab. onCreate inflates the binding, installs the pager adapter, and attaches the tab
 * mediator. It then registers a page callback that swaps the header title and turns
 * pull-to-refresh on or off, and gives every tab a custom view. The callback is kept in a field so
 * onDestroy can unregister that same instance.
 */
package com.telralia.qibla.compass.new_files.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lanlevio.language.translator.free.speak.translate.ad_module.AdHelper
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.ActivityDateBinding
import com.telralia.qibla.compass.new_files.ui.fragments.calendar.CalendarFragment
import com.telralia.qibla.compass.old_files.activity.DateConverterFr
import com.telralia.qibla.compass.old_files.old_utils.Utils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject

class DateActivity : Utils() {
    lateinit var binding: ActivityDateBinding
    val adService: AdHelper by inject()

    /**
     * Stored as a field rather than a local, because onDestroy must pass this exact object to
     * unregisterOnPageChangeCallback.
     */
    lateinit var pListener: ViewPager2.OnPageChangeCallback

    class ViewPagerFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Builds a fresh fragment for each page position: 0 is the calendar and 1 is the
         * converter.
         */
        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> CalendarFragment()
                1 -> DateConverterFr()
                else -> CalendarFragment()
            }

        /**
         * With a count of 2, positions are only ever 0 or 1. The tab labels and page callback
         * below handle exactly those two cases.
         */
        override fun getItemCount(): Int = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets the calendar title straight away, so the header has text before any page-selection
        // callback arrives.
        initTopHead(getString(R.string.lbl_calendar))

        binding.vp.adapter = ViewPagerFragmentStateAdapter(supportFragmentManager, lifecycle)

        // After attach() there is one tab per adapter item, each labelled here. The customisation
        // loop further down reads these labels, so it has to run after attach().
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.lbl_calendar)
                }
                1 -> {
                    tab.text = getString(R.string.lbl_date)
                }
            }
        }.attach()

        pListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        initTopHead(getString(R.string.lbl_calendar))
                        binding.refreshLayout.isEnabled = true
                        // Each refresh hides the spinner at once and then asks the
                        // CalendarFragment from getInstance() to redraw.
                        binding.refreshLayout.setOnRefreshListener {
                            binding.refreshLayout.isRefreshing = false
                            CalendarFragment.getInstance().refreshCalendar()
                        }
                    }

                    1 -> {
                        // Stops any running spinner before disabling refresh, so an indicator
                        // started on page 0 is not left showing on page 1.
                        binding.refreshLayout.isRefreshing = false
                        binding.refreshLayout.isEnabled = false
                        initTopHead(getString(R.string.lbl_date))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        }
        binding.vp.registerOnPageChangeCallback(pListener)

        // Give every tab the custom tab layout; the second tab hides its divider.
        for (i in 0 until binding.tabLayout.tabCount) {
            // i is always below tabCount, so getTabAt returns a tab here.
            val tab = binding.tabLayout.getTabAt(i)!!
            val relativeLayout = LayoutInflater.from(this).inflate(
                R.layout.tab_layout,
                binding.tabLayout,
                false
            ) as RelativeLayout
            val title = relativeLayout.findViewById<TextView>(R.id.tab_title)
            val divider = relativeLayout.findViewById<View>(R.id.deviderView)
            // Copies the label that the mediator set, because a custom view replaces the tab's
            // default text display.
            title.text = tab.text
            tab.customView = relativeLayout
            if (i == 1) {
                divider.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding and pListener are lateinit and are both set in onCreate before this runs.
        binding.vp.unregisterOnPageChangeCallback(pListener)
    }
}
