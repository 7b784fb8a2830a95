/*
 * Screen with two buttons, mosque and halal, that open the web view destination with the device
 * location and a keyword. The latest value from the view model's location flow is kept in latitude
 * and longitude. Each tap calls a FirebaseEvents method and then goes through action, which waits,
 * shows an interstitial through adService and then navigates with a bundle holding lat, long and
 * keyword.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentFinderBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import com.telralia.qibla.compass.new_files.utils.services.LocalUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FinderFragment : BaseFragment() {
    lateinit var binding: FragmentFinderBinding
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Created once per view and shared by both buttons; each tap overwrites the same three keys,
     * so it carries only the latest choice.
     */
    var bundle: Bundle? = null
    var job: Job? = null
    var clickAction = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFinderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bundle = Bundle()
        LocalUtil.setLocal(requireContext())
        // Hides the settings button and menu provided by BaseFragment; the safe calls skip either
        // one when it is null.
        settingsButton?.visibility = View.GONE
        menu?.visibility = View.INVISIBLE
        titleText?.text = getString(R.string.finder)
        // Observed with viewLifecycleOwner so updates stop with the view; a tap before the first
        // emission sends 0.0 for both coordinates.
        viewModel.getLocationNameFlow().observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude

        }
        binding.mosqueFinder.setOnClickListener {
            FirebaseEvents.mosqueScreen()
            action {
                bundle?.putDouble("lat", latitude)
                bundle?.putDouble("long", longitude)
                bundle?.putString("keyword", "Mosque")
                safeNavigateFromNavController(
                    R.id.action_finderFragment_to_webViewFragment, bundle!!
                )
            }

        }
        binding.halalFinder.setOnClickListener {
            FirebaseEvents.halalScreen()
            action {
                bundle?.putDouble("lat", latitude)
                bundle?.putDouble("long", longitude)
                bundle?.putString("keyword", "Halal")
                safeNavigateFromNavController(
                    R.id.action_finderFragment_to_webViewFragment, bundle!!
                )
            }
        }

    }

    private fun action(function: () -> Unit) {
        // Cancelling the pending job means rapid taps within 600 ms give one ad and one
        // navigation, for the last tap only.
        job?.cancel()
        // Short pause before showing the interstitial, then run the action once it closes
        job = lifecycleScope.launch {
            // This runs in lifecycleScope, so if the fragment is destroyed during the delay,
            // neither the ad nor the navigation follows.
            delay(600)
            clickAction = true

            adService.showInterstitial(
                requireActivity(),
                0,

                ) { function() }

        }

    }

}
