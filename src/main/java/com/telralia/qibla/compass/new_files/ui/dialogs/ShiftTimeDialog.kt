/*
 * Lets the user pick a minute offset from -60 to 60 in steps of 5 from a snapping vertical list,
 * then reports it through timeAction together with the caller's position. One instance can show
 * the dialog many times: each call builds a fresh dialog and adapter over the shared offset list.
 * The chosen value lives in a local variable that the snap listener updates when scrolling
 * settles, and OK passes it on. Closing the dialog discards it.
 */
package com.telralia.qibla.compass.new_files.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.databinding.DialogRollTimeBinding
import com.telralia.qibla.compass.databinding.DialogTimeShiftRvItemBinding

class ShiftTimeDialog(
    val activity: Activity,
    val timeAction: ((Int, Int) -> Unit)
) {

    /**
     * Holds 25 values, -60, -55, …, 0, …, 60, with zero at index 12.
     */
    val minuteOffsets by lazy {
        ((-60..60 step 5).toMutableList())
    }

    /**
     * Returns -1 for a value that is not on the 5-minute grid, such as 7.
     */
    private fun getIndex(min: Int) = minuteOffsets.indexOf(min)


    fun showDialog(
        position: Int,
        min: Int = 0
    ) {

        val dialog = Dialog(activity)
        val binding = DialogRollTimeBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<TimeShiftHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): TimeShiftHolder {
                return TimeShiftHolder(
                    DialogTimeShiftRvItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // This position shadows the showDialog parameter and indexes minuteOffsets.
            override fun onBindViewHolder(holder: TimeShiftHolder, position: Int) =
                holder.bind(minuteOffsets[position])

            override fun getItemCount(): Int = minuteOffsets.size
        }

        // Holds the chosen offset. It starts at the shown offset and changes when scrolling stops
        // on a snapped item.
        var timeMin = min
        binding.recyclerView.scrollToPosition(getIndex(min))

        binding.close.setOnClickListener { dialog.dismiss() }


        // Snapping centres one item after a fling, and the listener below maps the snapped adapter
        // position back to its offset; e.g. position 14 becomes 10.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        val snapOnScrollListener = SnapOnScrollListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
        ) { position -> timeMin = minuteOffsets[position] }
        binding.okButton.setOnClickListener {
            // If the list never settled on a new item, the offset passed on is the original min.
            timeAction(position, timeMin)
            dialog.dismiss()
        }
        binding.recyclerView.addOnScrollListener(snapOnScrollListener)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(getWidth(activity) / 100 * 95, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

    }

    inner class TimeShiftHolder(val binding: DialogTimeShiftRvItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(minutes: Int) {
            binding.timeText.text = ("$minutes min")
        }
    }

}
