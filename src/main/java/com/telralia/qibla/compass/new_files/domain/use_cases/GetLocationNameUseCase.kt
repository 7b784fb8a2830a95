/*
 * Reverse-geocodes coordinates into a city, a country name and a country code, taken from the
 * first address Geocoder returns. get returns null when no address comes back or when any
 * Throwable is raised, and in the second case it logs the message.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

import android.content.Context
import android.location.Geocoder
import android.util.Log
import java.util.Locale

/**
 * توضیح مختصر: یافتن نام شهر و کشور و کد کشور
 */
class GetLocationNameUseCase(private val context: Context) {

    suspend fun get(latitude: Double, longitude: Double): LocationName? {

        return try {
            val geocoder = Geocoder(context, Locale.getDefault())
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            // At most one result is requested, and only that first one is used.
            val address = addresses.firstOrNull()
            if (address != null) {
                val locationCountryCode = address.countryCode
                // locality is used as the city name and is passed into LocationName as it is, even
                // when the address has no locality.
                val locationCity = address.locality
                val locationCountryName = address.countryName
                Log.d("GeoCoderLog", "!! " + address.locality)
                LocationName(locationCity, locationCountryName, locationCountryCode)
            } else {
                null
            }

        } catch (e: Throwable) {
            Log.d("GeoCoderLog", e.message ?: "")
            null

        }

    }

}
