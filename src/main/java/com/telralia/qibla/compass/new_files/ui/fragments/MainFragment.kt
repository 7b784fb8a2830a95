/*
 * Drives the app's home screen. It fills the header with the next prayer's place, time and a live
 * countdown from the view model, and keeps the latest coordinates for the mosque finder and map
 * shortcuts. Each feature tile plays its animation, usually logs an analytics event, then goes
 * through action, which waits briefly and shows an interstitial before running the navigation. The
 * startup dialogs are shown at most once, onResume may run XsCheck, and location permission
 * results are logged and then handed to the view model's location helper.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentMainBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.telralia.qibla.compass.new_files.ui.dialogs.XsCheck
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import com.telralia.qibla.compass.new_files.utils.LocaleDialog
import com.telralia.qibla.compass.new_files.utils.ShowDialogHandler
import com.telralia.qibla.compass.new_files.ui.activities.DateActivity
import com.telralia.qibla.compass.old_files.activity.ActivityHadith
import com.telralia.qibla.compass.old_files.activity.ActivityNamesList
import com.telralia.qibla.compass.old_files.activity.TasbeeActivity
import com.telralia.qibla.compass.old_files.fivepillars.FivePillarsActivity
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import com.telralia.qibla.compass.ui.QuranActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainFragment : BaseFragment() {

    lateinit var binding: FragmentMainBinding
    /**
     * These stay 0.0 until the location flow emits. The finder bundle and the maps route read
     * whatever is held at click time, so an early tap sends 0.0,0.0.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * One bundle is shared by the mosque and halal tiles, and each tap overwrites its lat, long
     * and keyword keys. It is created in onViewCreated, so the bundle!! in the mosque tile holds
     * once the view exists.
     */
    var bundle: Bundle? = null
    var job: Job? = null
    /**
     * This flag lives on the fragment, not on the view, so it survives view recreation after back
     * navigation. The dialog block below therefore runs once per fragment instance.
     */
    var start = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two string resources are joined with an ampersand and a line break, so each caption
        // spans two lines.
        binding.txtMasjid.text = "${getString(R.string.lbl_mosquee)} &\n${getString(R.string.lbl_halal)}"
        binding.txtCalendar.text = "${getString(R.string.lbl_calendar)} &\n${getString(R.string.lbl_date)}"

        bundle = Bundle()
        FirebaseEvents.main_screen_opened()
        // This observer only caches the coordinates for later clicks; it redraws nothing.
        viewModel.getLocationNameFlow().observe(viewLifecycleOwner) { db ->
            latitude = db.latitude; longitude = db.longitude
        }
        lifecycleScope.launch {
            // The flag is checked and set in one step at the start of the coroutine, so a
            // recreated view skips the dialogs.
            if (start) return@launch else start = true
            ShowDialogHandler(requireActivity()).apply {
                showNoAdDialog(prService)
                showRateUs()
            }
        }
        viewModel.getNextPrayTimeData().observe(
            viewLifecycleOwner
        ) { data ->
            if (data.prayLocation.length == 1) {
                // A location of exactly one character counts as none chosen. Placeholders replace
                // the time and countdown, and tapping the place or time opens LocaleDialog.check.
                binding.textPlace.text = getString(R.string.select_location)
                binding.textTime.text = "--:--"
                binding.textTimeLeft.text = "--:--"
                binding.textPlace.setOnClickListener { LocaleDialog.check(this, lifecycleScope) }
                binding.textTime.setOnClickListener { LocaleDialog.check(this, lifecycleScope) }
            } else {
                binding.textPlace.text = data.prayLocation
                binding.textTime.text = data.prayTime
                // The previous countdown collector is cancelled before a new one starts; this one
                // pauses while the view is stopped and goes on when it is started again.
                job?.cancel()
                job = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    data.timeLeft.collect { s ->
                        binding.textTimeLeft.text = s
                    }
                }
            }
            // The flag is assigned rather than OR-ed in, so any other paint flags on this view are
            // cleared on every emission.
            binding.textPlace.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.alarmPrayTIme.text = data.prayMonth
            binding.textMonthHaj.text = data.prayHijMonth
            // data.name is a string resource id and is resolved here.
            binding.prayName1.text = getString(data.name)
        }

        // These views are nullable, so hiding the back button and showing the app name only happen
        // when they exist.
        backButton?.visibility = View.INVISIBLE
        titleText?.text = getString(R.string.app_name)
        initBottomMenus()
    }

    private fun initBottomMenus() {

        binding.imgPrayer.setOnClickListener {
            binding.imgPrayer.playAnimation()
            FirebaseEvents.prayerTimeOpened()
            action {
                safeNavigateFromNavController(R.id.action_mainFragment_to_prayTimesListFragment)
            }
        }

        binding.imgCalendar.setOnClickListener {
            binding.imgCalendar.playAnimation()
            action {
                startActivity(Intent(requireActivity(), DateActivity::class.java))
            }
        }

        binding.imgQibla.setOnClickListener {
            FirebaseEvents.qiblaCompass()
            action {
                // action runs after a delay and an ad, so the fragment may already be detached by
                // then; navigation only happens while it is still added.
                if (isAdded) {
                    safeNavigateFromNavController(R.id.action_mainFragment_to_qiblaFragment)
                }
            }
        }

        binding.imgMosquee.setOnClickListener {
            binding.imgMosquee.playAnimation()
            FirebaseEvents.finderScreen()
            // The keys are written at click time with the current coordinates. For example, after
            // the flow gives 33.5 and -7.6, the finder receives lat 33.5 and long -7.6.
            bundle?.putDouble("lat", latitude)
            bundle?.putDouble("long", longitude)
            bundle?.putString("keyword", "جامع")
            action {
                safeNavigateFromNavController(R.id.action_mainFragment_to_finderFragment, bundle!!)
            }
        }

        binding.halalButton.setOnClickListener {
            binding.halalButton.playAnimation()
            FirebaseEvents.halalScreen()
            bundle?.putDouble("lat", latitude)
            bundle?.putDouble("long", longitude)
            bundle?.putString("keyword", "halal")
            action {
            }
        }

        binding.kaabaFinder.setOnClickListener {
            binding.kaabaFinder.playAnimation()
            FirebaseEvents.kaabaScreen()
            action {
                // Route from the current position to the Kaaba in maps
                try {
                    // Coordinates go in through Double.toString. For example, 33.5 and -7.6 give
                    // saddr=33.5,-7.6, while untouched fields give saddr=0.0,0.0.
                    val uri = Uri.parse("http://maps.google.com/maps?saddr=$latitude,$longitude&daddr=21.4225,39.8262")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Throwable) {
                    Toast.makeText(requireContext(), "Location error", Toast.LENGTH_LONG).show()
                }
            }
        }

        binding.imgTasbee.setOnClickListener {
            binding.imgTasbee.playAnimation()
            FirebaseEvents.tasbeehScreen()
            action {
                startActivity(Intent(requireContext(), TasbeeActivity::class.java))
            }
        }

        binding.imgHadith.setOnClickListener {
            binding.imgHadith.playAnimation()
            FirebaseEvents.hadeethScreen()
            action {
                startActivity(Intent(requireContext(), ActivityHadith::class.java))
            }
        }

        binding.meccaVideo.setOnClickListener {
            binding.meccaVideo.playAnimation()
            action {
                safeNavigateFromNavController(R.id.action_mainFragment_to_meccaFragment)
            }
        }

        binding.imgPillar.setOnClickListener {
            binding.imgPillar.playAnimation()
            FirebaseEvents.pillarScreen()
            action {
                startActivity(Intent(requireContext(), FivePillarsActivity::class.java))
            }
        }

        binding.imgDuas.setOnClickListener {
            binding.imgDuas.playAnimation()
            FirebaseEvents.duaaScreen()
            action {
                safeNavigateFromNavController(R.id.action_mainFragment_to_daosFragment)
            }
        }

        binding.imgNames.setOnClickListener {
            binding.imgNames.playAnimation()
            FirebaseEvents.allahNamesScreen()
            action {
                startActivity(Intent(requireContext(), ActivityNamesList::class.java))

            }
        }
        binding.imgQuran.setOnClickListener {
            binding.imgQuran.playAnimation()
            FirebaseEvents.quranIconClick()
            action {
                startActivity(Intent(requireContext(), QuranActivity::class.java))
            }
        }

        binding.imgRamadantimes.setOnClickListener {
            binding.imgRamadantimes.playAnimation()
            action {
                safeNavigateFromNavController(R.id.action_mainFragment_to_ramadanFragment)
            }
        }
    }

    /**
     * Every tile routes through here. It waits 600 ms, which lets the tile animation play, then
     * passes the navigation to adService.showInterstitial as its callback. The coroutine runs on
     * the fragment's lifecycleScope, so it is cancelled only when the fragment itself is
     * destroyed.
     */
    private fun action(function: () -> Unit) {
        lifecycleScope.launch {
            delay(600)
            // The callback is the only place the passed function is invoked, so the navigation
            // depends on adService calling it.
            adService.showInterstitial(requireActivity(), 0) {
                function()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // XsCheck.check runs on every resume for as long as the Utilities isXDialog flag stays
        // false.
        if (!Utilities.getInstance(requireContext()).isXDialog) XsCheck.check(requireContext())
    }

    /**
     * This follows the same 600 ms delay as action, but hands the function to
     * adService.requestReward as its callback.
     */
    private fun actionReward(function: () -> Unit) {
        lifecycleScope.launch {
            delay(600)
            adService.requestReward(requireActivity()) {
                function()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty permissions array is logged as a failure. Otherwise only the first grant result
        // decides between the fail and success events.
        if (permissions.isEmpty()) FirebaseEvents.pop_up_location_fail()
        else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) FirebaseEvents.pop_up_location_fail()
        else FirebaseEvents.pop_up_location_success()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded after logging, together with this fragment, so the location
        // helper can continue its own handling of the request.
        viewModel.locationUtil.onRequestPermissionsResult(requestCode, grantResults, this)
    }

}
