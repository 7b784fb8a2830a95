/*
 * Shows prayer times as a header with the next prayer's place, time and a live countdown, above a
 * 500-page horizontal pager in which each page lists six prayer times for one day, with page 250
 * being today. The header observes getNextPrayTimeData and restarts one countdown collector per
 * emission. Each page's Holder observes getPrayTimeListByDate for its own date and records the
 * result in currentDayTimes under its pager position. Tapping a row opens the shift-time screen
 * with that row's index. Tapping an alarm icon flips that prayer's on/off flag in the saved
 * settings. Selecting a page fades the Gregorian and Hijri month labels out and back in with the
 * new date's text.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentPrayTimesListBinding
import com.telralia.qibla.compass.databinding.PrayListItemsBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.telralia.qibla.compass.new_files.domain.use_cases.PrayTimeUiData
import com.telralia.qibla.compass.new_files.ui.dialogs.ShiftTimeDialog
import com.telralia.qibla.compass.new_files.ui.view_models.SettingsViewModel
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import com.telralia.qibla.compass.new_files.utils.LocaleDialog
import com.telralia.qibla.compass.new_files.utils.getHijMonth
import com.telralia.qibla.compass.new_files.utils.getMonthName
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date
import java.util.concurrent.TimeUnit

class PrayTimesListFragment : BaseFragment() {
    lateinit var binding: FragmentPrayTimesListBinding
    private val settingViewModel: SettingsViewModel by sharedViewModel()
    lateinit var dialog: ShiftTimeDialog
    /**
     * Holds the countdown collector, so that the next header emission can cancel it before
     * starting its own.
     */
    var job: Job? = null
    /**
     * These six fields are set by whichever page's observer fires last, not by the page that is on
     * screen.
     */
    var prayName1: String? = null
    var prayName2: String? = null
    var prayName3: String? = null
    var prayName4: String? = null
    var prayName5: String? = null
    var prayName6: String? = null
    /**
     * Keyed by pager position. An entry is overwritten on each emission for that position, and the
     * shown code never removes one.
     */
    val currentDayTimes: MutableMap<Int, List<PrayTimeUiData>> = mutableMapOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrayTimesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sliderLayout.txtCounter.visibility = View.GONE
        // Called once when the screen opens and again from the placeholder taps below.
        LocaleDialog.check(this, lifecycleScope)
        FirebaseEvents.prayer_time_opened()
        // A location string of exactly one character counts as no location chosen. In that case
        // the header shows placeholders, and both texts become tappable to reopen the locale
        // check.
        viewModel.getNextPrayTimeData().observe(viewLifecycleOwner) { data ->
            if (data.prayLocation.length == 1){
                binding.textPlace.text = this.getString(R.string.select_location)
                binding.textTime.text = "--:--"
                binding.textTimeLeft.text = "--:--"
                binding.textPlace.setOnClickListener {
                    LocaleDialog.check(this, lifecycleScope)
                }
                binding.textTime.setOnClickListener {
                    LocaleDialog.check(this, lifecycleScope)
                }
            } else {
                binding.textPlace.text = data.prayLocation
                binding.textTime.text = data.prayTime
                // The countdown collector of the previous emission is cancelled first; this one
                // runs while the view is started and goes on when it is started again.
                job?.cancel()
                job = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    data.timeLeft.collect { remainingTime ->
                        binding.textTimeLeft.text = remainingTime
                    }
                }
            }
            // Set in both branches, so the place text is underlined whether it is a placeholder or
            // a real location.
            binding.textPlace.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.prayName1.text = this@PrayTimesListFragment.getString(data.name)
        }

        menu?.visibility = View.INVISIBLE
        titleText?.text = this.getString(R.string.app_name)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 248 gives getIndex 2, so the date is two days before now. Position 252
                // gives -2, so the offset is negative and the date is two days ahead.
                val offset =
                    getIndex(position) * TimeUnit.DAYS.toMillis(1)
                val date = Date(Date().time - offset)
                val currentDate = getMonthName(date)
                val hijMonth = getHijMonth(date)
                // The two fade-outs run side by side. Each label's text is swapped only in onEnd,
                // while the label is faded out, and then it fades back in.
                YoYo.with(Techniques.FadeOutDown)
                    .duration(150)
                    .repeat(0)
                    .onEnd {
                        binding.textMonthHaj.text = hijMonth
                        YoYo.with(Techniques.FadeInUp)
                            .duration(200)
                            .repeat(0)
                            .playOn(binding.textMonthHaj)
                    }
                    .playOn(binding.textMonthHaj)
                YoYo.with(Techniques.FadeOutDown)
                    .duration(150)
                    .repeat(0)
                    .onEnd {
                        binding.alarmPrayTimes.text = currentDate
                        YoYo.with(Techniques.FadeInUp)
                            .duration(200)
                            .repeat(0)
                            .playOn(binding.alarmPrayTimes)
                    }
                    .playOn(binding.alarmPrayTimes)
            }
        })
        // Pages are built from their position alone. Position 0 is 250 days before today and
        // position 499 is 249 days after.
        binding.viewPager.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                val binding: PrayListItemsBinding = PrayListItemsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return Holder(binding)
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                holder.bind(position)
            }

            override fun getItemCount(): Int {
                return 500
            }
        }
        // Called after the adapter is set, so the pager opens on today with no scroll animation.
        binding.viewPager.setCurrentItem(250, false)
        binding.sliderLayout.imgSliderNext.setOnClickListener {
            binding.viewPager.setCurrentItem(
                binding.viewPager.currentItem + 1,
                true
            )
        }
        binding.sliderLayout.imgSliderPrevious.setOnClickListener {
            // Guards against stepping below page 0. The next button above has no matching check.
            if (binding.viewPager.currentItem != 0) {

                binding.viewPager.setCurrentItem(
                    binding.viewPager.currentItem - 1,
                    true
                )
            }
        }
    }


    // Number of days before today shown at the given pager position; position 250 is today.
    fun getIndex(id: Int): Int {
        // Example: id 0 gives 250 days back, and id 499 gives -249, which is 249 days ahead.
        return 250 - id
    }

    /**
     * Records whether the location prompt succeeded, then passes the result on to the location
     * helper.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // An empty permissions array, as happens when the request is interrupted, is counted as a
        // failure. Only the first grant result decides success.
        if (permissions.isEmpty()) {
            FirebaseEvents.pop_up_location_fail()
        } else{
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                FirebaseEvents.pop_up_location_fail()
            } else {
                FirebaseEvents.pop_up_location_success()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after super, so the location helper sees the result after the base fragment has
        // handled it.
        viewModel.locationUtil.onRequestPermissionsResult(requestCode, grantResults, this)
    }

    /**
     * An inner class, so that it can reach the fragment's view models, getString,
     * viewLifecycleOwner and navigation.
     */
    inner class Holder(val binding: PrayListItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The LiveData this holder currently observes. It is kept so that a later bind can detach
         * it when the holder is recycled for another day.
         */
        var days: LiveData<List<PrayTimeUiData>>? = null

        fun bind(id: Int) {
            val offset =
                getIndex(id) * TimeUnit.DAYS.toMillis(1)
            val date = Date(Date().time - offset)
            // Each bind drops the observer of the day this holder showed before and adds one tied
            // to the view lifecycle. The result is stored under the pager position. dayTimes needs
            // at least six entries, because indices 0..5 fill rows 1..6.
            days?.removeObservers(viewLifecycleOwner)
            days = viewModel.getPrayTimeListByDate(date)
            days!!.observe(viewLifecycleOwner) { dayTimes ->
                currentDayTimes[id] = dayTimes
                // Each name is a string resource id resolved through getString. The same name is
                // also copied into the matching fragment field.
                binding.prayName1.text = getString(dayTimes[0].name)
                prayName1 = getString(dayTimes[0].name)
                binding.prayTime1.text = dayTimes[0].prayTime
                // The filled or empty bell icon reflects that prayer's notification flag for this
                // day.
                if (dayTimes[0].notification) binding.alarmIcon1.setImageResource(R.drawable.ic_notif)
                else binding.alarmIcon1.setImageResource(R.drawable.ic_notif_no)

                binding.prayName2.text = getString(dayTimes[1].name)
                prayName2 = getString(dayTimes[1].name)
                binding.prayTime2.text = dayTimes[1].prayTime
                if (dayTimes[1].notification) binding.alarmIcon2.setImageResource(R.drawable.ic_notif)
                else binding.alarmIcon2.setImageResource(R.drawable.ic_notif_no)

                binding.prayName3.text = getString(dayTimes[2].name)
                prayName3 = getString(dayTimes[2].name)
                binding.prayTime3.text = dayTimes[2].prayTime
                if (dayTimes[2].notification) binding.alarmIcon3.setImageResource(R.drawable.ic_notif)
                else binding.alarmIcon3.setImageResource(R.drawable.ic_notif_no)

                binding.prayName4.text = getString(dayTimes[3].name)
                prayName4 = getString(dayTimes[3].name)
                binding.prayTime4.text = dayTimes[3].prayTime
                if (dayTimes[3].notification) binding.alarmIcon4.setImageResource(R.drawable.ic_notif)
                else binding.alarmIcon4.setImageResource(R.drawable.ic_notif_no)

                binding.prayName5.text = getString(dayTimes[4].name)
                prayName5 = getString(dayTimes[4].name)
                binding.prayTime5.text = dayTimes[4].prayTime
                if (dayTimes[4].notification) binding.alarmIcon5.setImageResource(R.drawable.ic_notif)
                else binding.alarmIcon5.setImageResource(R.drawable.ic_notif_no)

                binding.prayName6.text = getString(dayTimes[5].name)
                prayName6 = getString(dayTimes[5].name)
                binding.prayTime6.text = dayTimes[5].prayTime
                if (dayTimes[5].notification) binding.alarmIcon6.setImageResource(R.drawable.ic_notif)
                else binding.alarmIcon6.setImageResource(R.drawable.ic_notif_no)
            }
            // Listeners are set again on every bind. They carry only the row index, so the
            // shift-time screen gets the same index whatever day the page shows.
            binding.itemBack1.setOnClickListener {
                navigateToShiftTimeFragment(0)
            }
            binding.itemBack2.setOnClickListener {
                navigateToShiftTimeFragment(1)
            }
            binding.itemBack3.setOnClickListener {
                navigateToShiftTimeFragment(2)
            }
            binding.itemBack4.setOnClickListener {
                navigateToShiftTimeFragment(3)
            }
            binding.itemBack5.setOnClickListener {
                navigateToShiftTimeFragment(4)
            }
            binding.itemBack6.setOnClickListener {
                navigateToShiftTimeFragment(5)
            }
            // The alarm toggles are also indexed by row only, so a tap changes the flag for that
            // prayer as a whole, not for the shown date.
            binding.alarmIcon1.setOnClickListener { updateAlarm(0) }
            binding.alarmIcon2.setOnClickListener { updateAlarm(1) }
            binding.alarmIcon3.setOnClickListener { updateAlarm(2) }
            binding.alarmIcon4.setOnClickListener { updateAlarm(3) }
            binding.alarmIcon5.setOnClickListener { updateAlarm(4) }
            binding.alarmIcon6.setOnClickListener { updateAlarm(5) }

        }

        private fun showShiftDialog(index: Int) {
            settingViewModel.getMinShiftById(index).observe(this@PrayTimesListFragment) {
                dialog.showDialog(index , it)
            }
        }

        /**
         * Builds the argument bundle and navigates through the navigation graph action to the
         * shift-time screen.
         */
        private fun navigateToShiftTimeFragment(index: Int) {

            val bundle = Bundle()
            // Passes the tapped row index (0..5) to the shift-time screen.
            bundle.putInt(ShiftTimeFragment.ARG_PRAY_INDEX, index)
            findNavController().navigate(R.id.action_prayTimesListFragment_to_shiftTimeFragment, bundle)
        }

        private fun updateAlarm(indexItem: Int) {
            // saveToDatabase is given a lambda that receives the stored settings object and
            // returns it after changing it. The list is copied, one entry is flipped, and the copy
            // is written back. Example: with [true, false, true, true, true, true] and indexItem
            // 1, the saved list becomes [true, true, true, true, true, true].
            settingViewModel.saveToDatabase {
                val list = it.prayAlarmOnOffList.toMutableList()
                list[indexItem] = !list[indexItem]
                it.prayAlarmOnOffList = list
                // Logs the row index and its new state after the flip, so the event records the
                // value that is being saved.
                FirebaseEvents.alarmOnOf(indexItem, list[indexItem])
                it
            }
        }
    }
}
