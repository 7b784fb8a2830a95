// Stand-in for Google Maps SDK's com.google.android.gms.maps.SupportMapFragment: the real map needs
// Google Play services. This one draws nothing; it hands out a GoogleMap that records what it is told.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    var options: GoogleMapOptions? = null
        private set
    private val map = GoogleMap()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context)

    /** Calls back on the main thread, as the real map does once it is ready. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    companion object {
        @JvmStatic
        fun newInstance(options: GoogleMapOptions): SupportMapFragment =
            SupportMapFragment().also { it.options = options }
    }
}
