/*
 * Shows the user's location on a Google map with a line to the Kaaba, and recolours the line and
 * swaps the arrow icon as the alignment state changes. The map arrives asynchronously, and initMap
 * then observes the view model's location flow. Each location stores latitude and longitude and
 * recomputes qiblaBearing. setArrowRotation registers a heading callback that turns the camera,
 * and checkIndicatorState takes alignment degrees. drawLine and the camera callback do nothing
 * until longitude is set, so a location must arrive before anything is drawn.
 */
package com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentQiblaPage3Binding
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QibPage3Fragment : BaseQibFragment() {
    lateinit var binding: FragmentQiblaPage3Binding

    var latitude: Double? = null
    var longitude: Double? = null
    private var mSupportMapFragment: SupportMapFragment? = null
    var map: GoogleMap? = null

    val misalignedLineColor = -680884
    val alignedLineColor = -8201624

    /**
     * Only the most recently launched alignment job is kept here, so onStop can cancel just that
     * one.
     */
    var checkArrowJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQiblaPage3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override var checkIndicatorState = { degree: Int ->
        checkArrowJob = lifecycleScope.launch {
            // Aligned means strictly within ±3 degrees: 2 or -2 counts as aligned, 3 does not.
            val isAligned = degree < 3 && degree > -3
            val (newColor, newImage, newState) = if (isAligned)
                Triple(alignedLineColor, R.drawable.map_arrow_on, "on")
            else
                Triple(misalignedLineColor, R.drawable.map_arrow_off, "off")
            // The view tag remembers the last state, so while the state is unchanged the line
            // isn't redrawn, and vibration happens only on the switch into alignment.
            if (binding.mainImageArrow.tag == newState) return@launch
            binding.mainImageArrow.tag = newState
            drawLine(newColor)
            binding.mainImageArrow.setImageResource(newImage)
            if (newState == "on") vibrate()
        }

        Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses a map fragment the child fragment manager already holds, such as after
        // re-creation, instead of adding a second one.
        mSupportMapFragment = childFragmentManager.findFragmentById(R.id.mapwhere) as SupportMapFragment?
        if (mSupportMapFragment == null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            val options = GoogleMapOptions()
            options.zoomControlsEnabled(false)
            options.zoomGesturesEnabled(true)
            options.ambientEnabled(true)
            options.rotateGesturesEnabled(true)
            options.tiltGesturesEnabled(false)
            options.scrollGesturesEnabled(true)
            options.compassEnabled(false)
            mSupportMapFragment = SupportMapFragment.newInstance(options)
            fragmentTransaction.replace(R.id.mapwhere, mSupportMapFragment!!)
                .commit()
        }
        mSupportMapFragment?.apply {
            this.view?.isClickable = false
            // The map is only reachable through this callback; until it fires, map stays null, so
            // drawLine and camera moves do nothing.
            getMapAsync { googleMap ->
                map = googleMap
                initMap(googleMap)
            }
        }

        setArrowRotation { heading ->
            if (longitude != null) {
                val cameraPosition = CameraPosition.Builder()
                    .target(
                        LatLng(
                            latitude!!,
                            longitude!!
                        )
                    )
                    .bearing(heading + 4).zoom(15f).build()
                map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }


        FirebaseEvents.map_page_opened()
    }

    fun initMap(map: GoogleMap) {
        // Each location emission updates the stored coordinates, recomputes qiblaBearing, redraws
        // the line and recentres the camera facing the qibla.
        viewModel.getLocationNameFlow().observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
            qiblaBearing = bearing(it.latitude, it.longitude).toFloat()
            // The line keeps the colour of the arrow's current state.
            drawLine(
                if (binding.mainImageArrow.tag == "on") alignedLineColor else misalignedLineColor
            )
            binding.mainImageArrow.visibility = View.VISIBLE
            map.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(
                            LatLng(
                                it.latitude,
                                it.longitude
                            )
                        )
                        .bearing(qiblaBearing).zoom(15f).build()
                )
            )

        }
    }

    fun drawLine(color: Int) {
        if (longitude == null) return
        // Clearing first leaves a single line on the map, but it also removes any other overlays.
        map?.clear()
        // Line from the current location to the Kaaba
        map?.addPolyline(
            PolylineOptions().add(
                LatLng(
                    latitude!!,
                    longitude!!
                ), LatLng(21.42251, 39.826168)
            ).width(5f).color(color)
        )

    }

    var currentRotation: Float = 0f

    override fun onStop() {
        super.onStop()
        // Cancelling stops a pending alignment update from touching the binding after the fragment
        // stops.
        checkArrowJob?.cancel()
    }
}
