/*
 * Shows a location prompt with two exits, and both end at the main screen. Skip records a location
 * failure and navigates at once. Next asks the location helper for the last location and leaves
 * navigation to the permission callback, which logs the outcome, forwards the result to the helper
 * and then navigates either way.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentCheckLocationBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents

class CheckLocationFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; the click listeners read it, so using it before the view exists
     * throws.
     */
    lateinit var binding: FragmentCheckLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCheckLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEvents.assalamuAleikumOpened()
        binding.skipBt.setOnClickListener {
            FirebaseEvents.assalamu_aleikum_skip()
            // The failure is reported before navigate(), as in the permission path, which also
            // updates the helper before leaving.
            viewModel.locationUtil.failedToGetLocation()
            navigate()
        }
        binding.nextButton.setOnClickListener {
            viewModel.locationUtil.getLastLocation(this)
        }
    }


    fun navigate() {
        findNavController().navigate((R.id.action_global_mainFragment))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty array means the request was interrupted, so it counts as a failure and
        // grantResults is not indexed.
        if (permissions.isEmpty()) {
            FirebaseEvents.assalamu_aleikum_location_fail()
        } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            FirebaseEvents.assalamu_aleikum_location_fail()
        } else {
            FirebaseEvents.assalamu_aleikum_location_success()
        }
        viewModel.locationUtil.onRequestPermissionsResult(requestCode, grantResults, this)
        navigate()
    }
}
