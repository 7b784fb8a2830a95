// Stand-in for Google Maps SDK's com.google.android.gms.maps.CameraUpdateFactory and CameraUpdate.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(val position: CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate(position)
}
