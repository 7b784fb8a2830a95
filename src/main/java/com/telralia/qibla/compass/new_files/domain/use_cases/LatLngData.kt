/*
 * Coordinates together with the city, country and country code naming them.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

data class LatLngData(
    val lat: Double,
    val lng: Double,
    val city: String,
    val country: String,
    val countryCode: String,
)
