/*
 * Lets the user edit one prayer's alarm: its time shift, shown in minutes and changed in 5-minute
 * steps, and which azan sound it plays. The alarm is chosen by the index passed under
 * ARG_PRAY_INDEX into the list from alarmDao. Reads come from getAlarmFlow, which updates the
 * minutes label and, through selectChannel, the sound list's adapter. Writes go from the buttons
 * and the adapter's click callback through getAlarm then updateAlarm, and the flow then carries
 * each change back to the screen. The adapter is built in onViewCreated and released on pause,
 * stop and view destruction.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentShiftTimeBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.domain.entities.azanSoundsList
import com.telralia.qibla.compass.new_files.ui.view_models.SettingsViewModel
import com.telralia.qibla.compass.old_files.adpater.AzanAdapter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShiftTimeFragment : BaseFragment() {

    lateinit var binding: FragmentShiftTimeBinding
    private val settingsViewModel by sharedViewModel<SettingsViewModel>()
    private val database: AppDatabase by inject()


    companion object {
        const val ARG_PRAY_INDEX = "param1"
        const val ARG_PARAM2 = "param2"

        private var position: Int = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt(ARG_PRAY_INDEX)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentShiftTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menu?.visibility=View.INVISIBLE
        // With no arguments the index falls back to 0, so the first alarm is edited.
        val prayNum = arguments?.getInt(ARG_PRAY_INDEX) ?:0
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            // getOrNull turns an index past the end of the list into null, which the filter drops,
            // so the label and selection keep their layout defaults.
            database.alarmDao().getAlarmFlow().map {
                it.getOrNull(prayNum)
            }.filter { it != null }.collect {
                it?.let {
                    // Collection runs on IO, so the switch to Main is needed before touching
                    // views.
                    withContext(Dispatchers.Main) {
                        // The stored shift is negated for display: a shift of -900000 ms is -15
                        // minutes and shows as 15.
                        binding.txtMin.text =
                            TimeUnit.MILLISECONDS.toMinutes(-1 * it.timeShift).toString()
                    }
                    // A conflated channel keeps only the latest name, so the adapter gets the
                    // current sound even if it reads after this send.
                    selectChannel.send(it.soundName)
                }
            }
        }

        // Saving the picked sound makes the flow emit again, which sends the new name back through
        // selectChannel.
        displayAzan { name ->

            lifecycleScope.launch(Dispatchers.IO) {
                // A fresh list is read on every click so the update is applied to the current row.
                val alarmList = database.alarmDao().getAlarm()
                alarmList.getOrNull(prayNum)?.let {
                    it.soundName = name
                    database.alarmDao().updateAlarm(it)
                }
            }

        }

        // The shift is stored as a negative offset; minus stops at 0 minutes
        binding.btnMinus.setOnClickListener {
            lifecycleScope.launch {
                val alarmList = database.alarmDao().getAlarm()
                alarmList.getOrNull(prayNum)?.let {
                    // For example, -300000 ms (-5 min) plus 300000 becomes 0, and a further press
                    // leaves it unchanged.
                    if ((TimeUnit.MILLISECONDS.toMinutes(it.timeShift))!=0L){
                        it.timeShift = it.timeShift+TimeUnit.MINUTES.toMillis(5)
                        database.alarmDao().updateAlarm(it)
                    }
                }
            }

        }
        // Plus stops at -60 minutes
        binding.btnPlus.setOnClickListener {

            lifecycleScope.launch {
                val alarmList = database.alarmDao().getAlarm()
                alarmList.getOrNull(prayNum)?.let {
                    // For example, -55 min minus 5 becomes -60, after which the check blocks
                    // further steps.
                    if ((TimeUnit.MILLISECONDS.toMinutes(it.timeShift))!=-60L){
                        it.timeShift = it.timeShift-TimeUnit.MINUTES.toMillis(5)
                        database.alarmDao().updateAlarm(it)
                    }
                }
            }

        }

        titleText?.text = getString(R.string.notification)
    }

    var adapter: AzanAdapter? = null

    /**
     * The channel is created with the fragment, so it already exists when the flow sends to it and
     * when displayAzan hands it to the adapter.
     */
    val selectChannel: ConflatedBroadcastChannel<String> = ConflatedBroadcastChannel()



    override fun onResume() {
        super.onResume()
    }

    private fun displayAzan(clickAction: (String) -> Unit) {
        val list = azanSoundsList.map {
            it.nameOfMethod
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter gets the view lifecycle scope, so any coroutines it launches there end with
        // the view.
        adapter = AzanAdapter(requireActivity(), list, selectChannel, viewLifecycleOwner.lifecycleScope, clickAction)
        binding.recyclerView.adapter = adapter
    }

    override fun onStop() {
        super.onStop()
        // The adapter is released in onPause, onStop and onDestroyView, so releaseMPlayer can run
        // several times in a row and must handle repeated calls.
        adapter?.releaseMPlayer()
    }
    override fun onPause() {
        super.onPause()
        adapter?.releaseMPlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.releaseMPlayer()
    }
}
