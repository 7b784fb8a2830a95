// Stand-in for Google Maps SDK's com.google.android.gms.maps.GoogleMapOptions: keeps the flags set.
package com.google.android.gms.maps

class GoogleMapOptions {
    /**
     * Unlike the SDK's class, options are kept in this public map.
     */
    val flags = mutableMapOf<String, Boolean>()

    private fun set(name: String, on: Boolean) = apply { flags[name] = on }
    fun zoomControlsEnabled(on: Boolean) = set("zoomControls", on)
    fun zoomGesturesEnabled(on: Boolean) = set("zoomGestures", on)
    fun ambientEnabled(on: Boolean) = set("ambient", on)
    fun rotateGesturesEnabled(on: Boolean) = set("rotateGestures", on)
    fun tiltGesturesEnabled(on: Boolean) = set("tiltGestures", on)
    fun scrollGesturesEnabled(on: Boolean) = set("scrollGestures", on)
    fun compassEnabled(on: Boolean) = set("compass", on)
}
