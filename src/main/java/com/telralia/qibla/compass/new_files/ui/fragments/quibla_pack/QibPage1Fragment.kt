/*
 * Shows a compass page whose needle and dial images come from the theme the view model supplies.
 * If that theme is premium and not purchased, it opens the purchase screen instead. The arrow and
 * compass views go to the base class in onViewCreated. The overridden checkIndicatorState takes an
 * integer degree and launches a lifecycleScope coroutine that flips the indicator image and
 * vibrates near zero. onStop cancels the latest of those coroutines.
 */
package com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentQiblaPage1Binding
import com.telralia.qibla.compass.new_files.ui.activities.PurchaseActivity
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QibPage1Fragment : BaseQibFragment() {


    lateinit var binding: FragmentQiblaPage1Binding
    /**
     * Holds only the most recently launched update, so onStop cancels at most that one.
     */
    var checkArrowJob: Job? = null

    // Switches the indicator on when the deviation from the qibla is within ±3 degrees
    override var checkIndicatorState: (Int) -> Unit = { degree ->
        checkArrowJob = lifecycleScope.launch {
            // Both bounds are exclusive: 2 and -2 count as aligned, 3 and -3 do not.
            val isAligned = degree < 3 && degree > -3
            val imgRes = if (isAligned) R.drawable.ic_indicator_status_on
            else R.drawable.ic_indicator_status_off
            val tag = if (isAligned) "on" else "off"

            // The tag records the state last shown, so repeated readings on the same side skip the
            // image reload, and vibration fires only on the change into alignment.
            if (binding.mainIndicator.tag == tag) return@launch
            binding.mainIndicator.tag = tag
            binding.mainIndicator.setImageResource(imgRes)

            if (isAligned) vibrate()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned here, so any use of it before onCreateView would throw.
        binding = FragmentQiblaPage1Binding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getQiblaThemeItem().observe(viewLifecycleOwner) { theme ->
            val locked = with(CompassThemes) { theme.toUi() }.isPrem &&
                    !Utilities.getInstance(requireContext()).isPurchased()
            // A locked premium theme opens the purchase screen and leaves the images and their
            // visibility as they were.
            if (locked) PurchaseActivity.start(requireActivity())
            else {
                binding.mainImageArrow.setImageResource(theme.needleRes)
                binding.mainImageCompass.setImageResource(theme.compassRes)
                val name = requireContext().resources.getResourceEntryName(theme.compassRes)
                FirebaseEvents.compassTheme(name)
                // Keeps the drawable id of the dial now shown on the view itself.
                binding.mainImageCompass.tag = theme.compassRes
                binding.mainImageArrow.isVisible = true
                binding.mainImageCompass.isVisible = true
            }

        }

        setArrowView(binding.mainImageArrow)
        setCompassView(binding.mainImageCompass)

        FirebaseEvents.compass_page_opened()
    }

    override fun onStop() {
        super.onStop()
        checkArrowJob?.cancel()

    }


}
