// Stand-in for Google Maps SDK's com.google.android.gms.maps.model.PolylineOptions and Polyline.
package com.google.android.gms.maps.model

class PolylineOptions {
    val points = mutableListOf<LatLng>()
    var width = 10f
        private set
    var color = 0xFF000000.toInt()
        private set

    fun add(vararg points: LatLng) = apply { this.points += points }
    fun width(width: Float) = apply { this.width = width }
    fun color(color: Int) = apply { this.color = color }
}

/** A line the map was told to draw. */
data class Polyline(val points: List<LatLng>, val width: Float, val color: Int)
