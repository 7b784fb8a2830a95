/*
 * Lets the user see and change the stored coordinates by hand. It hides the base fragment's
 * settings button, menu and ad, and fills two text fields from the view model's location data. On
 * save it parses both fields and passes them to the location service before leaving the screen.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentLanLngBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.telralia.qibla.compass.new_files.utils.services.LocationService
import org.koin.android.ext.android.inject

class LanLngFragment : BaseFragment() {
    lateinit var binding: FragmentLanLngBinding
    val locationService: LocationService by inject()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanLngBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsButton?.visibility = View.INVISIBLE
        adVisible = false
        menu?.visibility=View.INVISIBLE

        titleText?.text = getString(R.string.change_latlng)
        // Runs on every emission, so text typed before a new value arrives is overwritten with the
        // emitted latitude and longitude.
        viewModel.getLocationNameFlow().observe(viewLifecycleOwner, Observer {
            binding.edit1.setText(it.latitude.toString())
            binding.edit2.setText(it.longitude.toString())

        })





    binding.saveBt.setOnClickListener {
        try {
            val lat = binding.edit1.text.toString().toDouble()
            val lng = binding.edit2.text.toString().toDouble()
            locationService.updateLocationWithGeoCoder(null, lat, lng)
            requireActivity().onBackPressed()
        } catch (e: Throwable) {
            Toast.makeText(requireContext(), R.string.invalid_latlng, Toast.LENGTH_SHORT).show()
        }
    }
 }
}
