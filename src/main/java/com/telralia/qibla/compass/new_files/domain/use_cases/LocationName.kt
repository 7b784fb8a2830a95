/*
 * City, country and country code naming a place, without any coordinates.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

data class LocationName(
    val city: String,
    val country: String,
    val countryCode: String,
)
