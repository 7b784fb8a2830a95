/*
 * Shows one notification switch per prayer for today's date. It observes the view model's
 * prayer-time list for the current date, labels six rows from it and sets each switch from the
 * item's notification flag. Toggling a switch flips the matching entry in the stored alarm list
 * through the activity-shared settings view model and logs an event. Both the button and the close
 * icon navigate through the same global action to the main fragment.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentNotificationBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.telralia.qibla.compass.new_files.domain.use_cases.PrayTimeUiData
import com.telralia.qibla.compass.new_files.ui.view_models.SettingsViewModel
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NotificationFragment: BaseFragment() {

    lateinit var binding: FragmentNotificationBinding
    private val settingViewModel: SettingsViewModel by sharedViewModel()
    /**
     * Filled under the fragment's own id, so it holds at most one entry, replaced by the newest
     * list on each emission.
     */
    val currentDayTimes = mutableMapOf<Int, List<PrayTimeUiData>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNotification.setOnClickListener {
safeNavigateFromNavController(this, R.id.action_global_mainFragment)
        }
        binding.imgClose.setOnClickListener {
            safeNavigateFromNavController(this, R.id.action_global_mainFragment)

        }
        enableNotifications()

    }

    /**
     * Reads indices 0 to 5 in a fixed order, so the emitted list needs at least six items or it
     * throws. Each name is a string resource id passed to getString.
     */
    fun enableNotifications() {
        // Today's prayer times.
        viewModel.getPrayTimeListByDate(Date()).observe(viewLifecycleOwner) {
            currentDayTimes[id] = it
            binding.txtFajr.text= getString(it[0].name)
            // On a later emission the earlier listener is still attached when this runs, so a
            // changed flag also passes through updateAlarm.
            binding.switchFajr.isChecked = it[0].notification
            // updateAlarm flips the stored entry rather than writing isChecked. The stored value
            // matches the switch only while each change reaches this listener exactly once. The
            // item's notification flag changes only in memory.
            binding.switchFajr.setOnCheckedChangeListener { buttonView, isChecked ->
                updateAlarm(0)
                it[0].notification = isChecked
            }
            binding.txtSunrise.text = getString(it[1].name)
            binding.switchSunrise.isChecked = it[1].notification
            binding.switchSunrise.setOnCheckedChangeListener { buttonView, isChecked ->
                updateAlarm(1)
                it[1].notification = isChecked
            }

            binding.txtDhuhr.text = getString(it[2].name)
            binding.switchDhuhr.isChecked = it[2].notification
            binding.switchDhuhr.setOnCheckedChangeListener { buttonView, isChecked ->
                updateAlarm(2)
                it[2].notification = isChecked


            }

            binding.txtAsr.text = getString(it[3].name)
            binding.switchAsr.isChecked = it[3].notification
            binding.switchAsr.setOnCheckedChangeListener { buttonView, isChecked ->
                updateAlarm(3)
                it[3].notification = isChecked

            }

            binding.txtMaghrib.text = getString(it[4].name)
            binding.switchMaghrib.isChecked = it[4].notification
            binding.switchMaghrib.setOnCheckedChangeListener { buttonView, isChecked ->
                updateAlarm(4)
                it[4].notification = isChecked


            }

            binding.txtIshaa.text = getString(it[5].name)
            binding.switchIshaa.isChecked = it[5].notification
            binding.switchIshaa.setOnCheckedChangeListener { buttonView, isChecked ->
                updateAlarm(5)
                it[5].notification = isChecked

            }
        }
    }


    /**
     * Inverts one entry of the settings' alarm list inside the view model's save transform. For
     * example, with [true, false, true, true, true, true] and index 1, the saved list becomes all
     * true and the event logs true. An index past the list size throws.
     */
    private fun updateAlarm(indexItem: Int) {
        settingViewModel.saveToDatabase{
            val list =it.prayAlarmOnOffList.toMutableList()

            list[indexItem] = !list[indexItem]
            it.prayAlarmOnOffList = list
            FirebaseEvents.alarmOnOf(indexItem = indexItem,value =list[indexItem] )

            // The same settings object, now holding the new list, is the lambda's result for
            // saving.
            it

        }
    }

}
