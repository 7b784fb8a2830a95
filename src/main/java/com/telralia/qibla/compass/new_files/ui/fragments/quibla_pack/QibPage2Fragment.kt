/*
 * Shows an arrow-only qibla page whose arrow view goes to the base class. The overridden
 * checkIndicatorState swaps the arrow between its on and off drawables and vibrates when the
 * degree enters the open window from -3 to 3. Each update runs in a lifecycleScope coroutine, and
 * onStop cancels the latest one.
 */
package com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentQiblaPage2Binding
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QibPage2Fragment : BaseQibFragment() {


    lateinit var binding: FragmentQiblaPage2Binding
    /**
     * Only the last launched update is kept here, so earlier ones are not reachable for
     * cancelling.
     */
    var checkArrowJob: Job? = null

    // Switches the arrow image on when the deviation from the qibla is within ±3 degrees
    override var checkIndicatorState: (Int) -> Unit = { degree ->
        checkArrowJob = lifecycleScope.launch {
            val isAligned = degree < 3 && degree > -3
            val imgRes = if (isAligned) R.drawable.quib_arrow_on
            else R.drawable.quib_arrow_off
            val tag = if (isAligned) "on" else "off"

            // Comparing against the stored tag avoids reloading the same drawable and limits
            // vibration to the moment the arrow turns on.
            if (binding.mainImageArrow.tag == tag) return@launch
            binding.mainImageArrow.tag = tag
            binding.mainImageArrow.setImageResource(imgRes)

            if (isAligned) vibrate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQiblaPage2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEvents.arrow_page_opened()
        setArrowView(binding.mainImageArrow)
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending indicator update so it does not touch the binding after the page
        // stops.
        checkArrowJob?.cancel()

    }
}
