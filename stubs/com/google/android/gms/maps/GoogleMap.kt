// Stand-in for Google Maps SDK's com.google.android.gms.maps.GoogleMap: draws nothing, keeps the
// camera it was moved to and the lines added since the last clear().
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap {
    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
        private set
    val polylines = mutableListOf<Polyline>()

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position
    }

    fun clear() {
        polylines.clear()
    }

    fun addPolyline(options: PolylineOptions): Polyline =
        Polyline(options.points.toList(), options.width, options.color).also { polylines += it }
}
