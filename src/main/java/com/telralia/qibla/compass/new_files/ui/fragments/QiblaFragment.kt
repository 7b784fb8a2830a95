/*
 * Shows the qibla screen: a three-page pager (compass, arrow, map) with matching tabs, and a
 * horizontal carousel of compass themes beneath it. Location updates from the view model recompute
 * the qibla bearing and the distance text. initRv loads the saved theme, pads the carousel and
 * scrolls to it. Every scroll pushes an event into a conflated broadcast channel that each bound
 * holder reads to lower itself by its distance from the screen centre, while a second coroutine
 * per holder enlarges the item that matches the saved theme. A snap listener saves the theme the
 * carousel settles on, and onDestroyView unregisters the page callback and clears the padding
 * flag.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.graphics.Point
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentQiblaBinding
import com.telralia.qibla.compass.new_files.data.db.QiblaTheme
import com.telralia.qibla.compass.new_files.ui.dialogs.InfoDialog
import com.telralia.qibla.compass.new_files.ui.dialogs.SnapOnScrollListener
import com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack.BaseQibFragment
import com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack.CompassThemes
import com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack.QibPage1Fragment
import com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack.QibPage2Fragment
import com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack.QibPage3Fragment
import com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack.QiblaThemeUi
import com.telralia.qibla.compass.new_files.utils.LocaleDialog
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import com.google.android.material.tabs.TabLayoutMediator

import java.text.DecimalFormat

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class QiblaFragment : BaseQibFragment() {
    /**
     * Half of 80dp in px, set in initRv; added to an item's left edge on screen to get its centre.
     */
    var halfItemWidth: Int = 0
    /**
     * Half the display width in px. It is set in onViewCreated before initRv runs, and is used
     * both for the side padding and as the divisor of the lift formula.
     */
    var screenCenterX: Int = 0
    lateinit var binding: FragmentQiblaBinding
    var maxLiftPx: Float = 0f
    /**
     * Guards the one-time side padding in initRv; reset in onDestroyView.
     */
    var paddingIsSet = false
    override var checkIndicatorState: (Int) -> Unit = {}
    private var isPrem = false
    /**
     * Each value only signals that a scroll happened. Being conflated, a subscriber that falls
     * behind sees just the latest one.
     */
    val scrollEvent = ConflatedBroadcastChannel<Boolean>()

    lateinit var pageChangeCallback: OnPageChangeCallback
    val itemWait = CompletableDeferred<Int>()

    private var isPurchased: Boolean = false

    /**
     * Takes the width of the whole default display, not of this fragment's view.
     */
    private fun measureScreenCenter() {
        val display = requireActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        screenCenterX = size.x / 2
    }

    /**
     * Uses the system display metrics rather than the fragment's context.
     */
    private fun Number.toPx() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(), Resources.getSystem().displayMetrics
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentQiblaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once per view, so lock icons reflect the purchase state at view creation.
        isPurchased = Utilities.getInstance(requireContext()).isPurchased()

        val packageManager = requireActivity().packageManager
        // This will check if there is no compass available, it shows a toast.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            Toast.makeText(
                requireActivity(),
                getString(R.string.no_compass_available), Toast.LENGTH_SHORT
            ).show()
        }
        // Tied to the view's lifecycle; each emitted location recomputes both the bearing and the
        // distance.
        viewModel.getLocationNameFlow().observe(
            viewLifecycleOwner
        ) { data ->
            qiblaBearing = bearing(
                data.latitude,
                data.longitude
            ).toFloat()

            val distance = distFrom(
                data.latitude,
                data.longitude
            )
            // The distance is printed with at most one decimal, e.g. 1234.56 -> "1234.6".
            val distanceInNumber = DecimalFormat("#.#").format(distance)
            // The literal "%.2f" placeholder in the resource is replaced with the preformatted
            // text instead of calling format; a resource without that placeholder is shown
            // unchanged.
            binding.qiblaDistance.text =
                getString(R.string.distance).replace("%.2f", distanceInNumber)
        }
        binding.locationCompass.setOnClickListener {
            LocaleDialog.show(this, lifecycleScope)
        }
        // maxLiftPx holds 50dp in px, the largest lift an item can get.
        maxLiftPx = 50.toPx()
        measureScreenCenter()
        titleText?.setText(R.string.lbl_qibla)
        LocaleDialog.check(this, lifecycleScope)
        menu?.visibility = View.INVISIBLE
        settingsButton?.visibility = View.GONE
        // Passing this fragment makes the pages its child fragments.
        binding.quibViewPager.adapter = ViewPagerFragmentStateAdapter(this)
        // Titles are chosen by position and must follow the order in createFragment: 0 compass, 1
        // arrow, 2 map.
        TabLayoutMediator(binding.tabLayout, binding.quibViewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.compass)
                }
                1 -> {
                    tab.text = getString(R.string.arrow)
                }
                2 -> {
                    tab.text = getString(R.string.map_str)
                }
            }
        }.attach()
        // On the map page both buttons get a background; on other pages it is removed. The
        // carousel is shown only on the compass page.
        pageChangeCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 2) {
                    binding.infoBt.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.color_for_main_btn)
                    binding.locationCompass.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.color_for_main_btn)
                } else {
                    binding.infoBt.background = null
                    binding.locationCompass.background = null
                }
                // Page 0 animates the carousel back to 0 with an overshoot; other pages send it
                // 500px down.
                binding.compassRv.animate().translationY(if (position == 0) 0f else 500f)
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(300).start()
                if (position == 1 || position == 2) {
                    binding.compassRv.visibility = View.GONE
                } else {
                    binding.compassRv.visibility = View.VISIBLE
                }
            }
        }
        // Unregistered in onDestroyView because the callback uses this view's binding.
        binding.quibViewPager.registerOnPageChangeCallback(pageChangeCallback)
        initRv()
        // Runs after attach, since the tabs exist only once the mediator has built them. Each tab
        // gets a custom view carrying its title; the last tab (index 2) hides its divider.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)!!
            val customView = LayoutInflater.from(requireContext())
                .inflate(R.layout.tab_layout, binding.tabLayout, false) as RelativeLayout
            val tabTitle = customView.findViewById<TextView>(R.id.tab_title)
            val tabDivider = customView.findViewById<View>(R.id.deviderView)
            tabTitle.text = tab.text
            tab.customView = customView
            if (i == 2) {
                tabDivider.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding still refers to the view being destroyed here.
        binding.quibViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // The next view is a new list, which needs its padding again.
        paddingIsSet = false
    }

    class ViewPagerFragmentStateAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        /**
         * Must match the three tab titles set in onViewCreated.
         */
        override fun getItemCount(): Int {
            return 3
        }

        /**
         * Any position other than 1 or 2 yields the compass page.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> QibPage2Fragment()
                2 -> QibPage3Fragment()
                else -> {
                    QibPage1Fragment()
                }
            }
        }
    }

    /**
     * Runs in the view's lifecycle scope, so it is cancelled with the view; returns that
     * coroutine's Job.
     */
    fun initRv() = viewLifecycleOwner.lifecycleScope.launch {
        halfItemWidth = 80.toPx().toInt() / 2
        val qiblaData = viewModel.database.qiblaThemeDao().getTheme()
        // A missing saved row falls back to a default QiblaTheme.
        val themeUi = with(CompassThemes) { (qiblaData ?: QiblaTheme()).toUi() }
        // Taken from the saved theme, not the snapped one; it picks which save call the snap
        // listener makes.
        isPrem = themeUi.isPrem
        // -1 (not found) falls back to 0 below.
        val index = CompassThemes.getData().indexOf(themeUi)
        // The flag is cleared with the view, so the padding is applied once per view.
        if (!paddingIsSet) {
            paddingIsSet = true
            // halfItemWidth / 2 is a quarter of 80dp. Side padding = centre - 20dp lets the first
            // and last items reach the middle of the screen.
            val quarterItemWidth = halfItemWidth / 2
            // Example: at density 3, 80dp is 240px, halfItemWidth is 120, the quarter is 60, and
            // on a 1080px screen the padding is 540 - 60 = 480px on each side.
            val initialPadding = screenCenterX - quarterItemWidth
            binding.compassRv.setPadding(initialPadding, 30.toPx().toInt(), initialPadding, 0)
        }
        binding.compassRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.compassRv.adapter = object : RecyclerView.Adapter<CompassHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompassHolder {
                return CompassHolder(
                    layoutInflater.inflate(R.layout.rv_compass_item, parent, false)
                )
            }

            override fun getItemCount(): Int {
                return CompassThemes.getData().size
            }

            override fun onBindViewHolder(holder: CompassHolder, position: Int) {
                holder.bind(CompassThemes.getData()[position])
            }

        }
        // Each onScrolled sends from the Default dispatcher; every bound holder's subscription
        // then recomputes its lift.
        binding.compassRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lifecycleScope.launch(Dispatchers.Default) {
                    scrollEvent.send(true)
                }
            }
        })
        // InfoDialog is only constructed here.
        binding.infoBt.setOnClickListener {
            InfoDialog(requireActivity())
        }
        val resultPosition = if (index == -1) 0 else index
        binding.compassRv.apply {
            // Jumps to the item first, then smooth-scrolls to the same position so that scroll
            // callbacks fire and the holders compute their lift.
            scrollToPosition(resultPosition)
            smoothScrollToPosition(resultPosition)
        }

        // The listener reports the snapped adapter position once scrolling goes idle; -1 is stored
        // as 0.
        LinearSnapHelper().apply { attachToRecyclerView(binding.compassRv) }
            .run {
                val listener = SnapOnScrollListener(
                    this,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
                ) { position ->
                    val snappedPosition = if (position == -1) 0 else position
                    // The choice between the two save calls depends only on isPrem from the theme
                    // loaded at start.
                    if (!isPrem) {
                        CompassThemes.saveCompass2(snappedPosition)
                    } else {
                        CompassThemes.saveCompass(snappedPosition)
                    }
                }
                binding.compassRv.addOnScrollListener(listener)
            }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are also forwarded to the view model's location helper with this
        // fragment.
        viewModel.locationUtil.onRequestPermissionsResult(requestCode, grantResults, this)

    }

    /**
     * Holders are recycled, so bind cancels the jobs it started for the previous item before
     * starting new ones.
     */
    inner class CompassHolder(val themeView: View) : RecyclerView.ViewHolder(themeView) {
        private val needle = themeView.findViewById<ImageView>(R.id.needle)
        val compass = themeView.findViewById<ImageView>(R.id.compass)
        val lockImg = themeView.findViewById<ImageView>(R.id.lock_icon)
        fun bind(item: QiblaThemeUi) {
            // Without this cancel, an old collector would keep scaling the view for an item it no
            // longer shows.
            scaleCurrentItem?.cancel()
            scaleCurrentItem = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.database.qiblaThemeDao().getThemeFlow().flowOn(Dispatchers.IO)
                    .collect {
                        val themeUi = with(CompassThemes) { (it ?: QiblaTheme()).toUi() }
                        // Each emission of the saved theme rescales the holder: 1.25 when it
                        // matches this item, 1.0 otherwise.
                        val scale = if (themeUi == item) 1.25f else 1.0f
                        themeView.animate().scaleX(scale).scaleY(scale)
                            .setInterpolator(OvershootInterpolator())
                            .setDuration(350).start()
                    }
            }
            localJob?.cancel()
            localJob = viewLifecycleOwner.lifecycleScope.launch {
                // A new subscription to a conflated broadcast channel receives the last sent value
                // at once, so a freshly bound holder positions itself if any scroll has already
                // happened.
                val scrollSubscription = scrollEvent.openSubscription()
                // consume cancels the subscription when the loop ends or the coroutine is
                // cancelled.
                scrollSubscription.consume {
                    for (event in scrollSubscription) {
                        val locationOnScreen = IntArray(2)
                        themeView.getLocationOnScreen(locationOnScreen)
                        // Left edge on screen plus halfItemWidth, which is half of 80dp.
                        val itemCenterX = halfItemWidth + locationOnScreen[0]
                        // The distance is made absolute, and 0 becomes 1, so a perfectly centred
                        // item gets a lift of maxLiftPx / screenCenterX rather than exactly 0.
                        val distanceFromCenter = (screenCenterX - itemCenterX).let {
                            if (it < 0) {
                                -it
                            } else {
                                it
                            }
                        }.let {
                            if (it == 0) {
                                1
                            } else {
                                it
                            }
                        }
                        // Lift grows with the distance from the screen centre: maxLiftPx *
                        // distanceFromCenter / screenCenterX. On a 1080 px wide screen
                        // (screenCenterX = 540), an item 270 px off centre drops by half of
                        // maxLiftPx, and one 540 px off drops by all of it.
                        val lift = (maxLiftPx / 100 *
                                (distanceFromCenter.toDouble() / screenCenterX * 100)).toFloat()
                        // Positive translationY moves the item down, so items further from the
                        // centre sit lower.
                        themeView.translationY = lift
                    }
                }
            }
            // The lock shows only for premium items when no purchase was recorded at view
            // creation.
            if (item.isPrem && !isPurchased) {
                lockImg.visibility = View.VISIBLE
            } else {
                lockImg.visibility = View.GONE
            }
            needle.setImageResource(item.needleRes)
            compass.setImageResource(item.compassRes)
        }

        /**
         * Both jobs are held per holder so that the next bind can cancel them.
         */
        var localJob: Job? = null
        var scaleCurrentItem: Job? = null
    }
}
