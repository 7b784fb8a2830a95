/*
 * Geocodes a free-text address into coordinates and a country code, and also returns the city and
 * country parts of the text. get asks Geocoder for at most one match. It returns null when no
 * match is found or when any Throwable is raised.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

import android.content.Context
import android.location.Geocoder
import java.util.Locale

/**
 * توضیح مختصر: یافتن اطلاعات شهر، کشور و عرض و طول جغرافیایی
 */
class GetLocationFromAddressUseCase(val context: Context) {

    suspend fun get(locationAddress: String?): LatLngData? {
        val geocoder = Geocoder(context, Locale.getDefault())

        return try {
            val result = geocoder.getFromLocationName(locationAddress, 1)

            if (result != null && result.size > 0) {
                val address = result[0]
                val latitude = address.latitude
                val longitude = address.longitude
                // City and country are cut from the input text, not from the geocoder result.
                // "Tehran, Iran" gives "Tehran" and " Iran", keeping the leading space. Text
                // without a comma gives the whole string for both.
                val cityName = locationAddress?.split(",")?.first()?:""
                val country = locationAddress?.split(",")?.last()?:""
                val countryCode = address.countryCode


                LatLngData(latitude, longitude, cityName, country, countryCode)
            } else {
                null // Address not found
            }
        } catch (e: Throwable) {
            null // Error occurred
        }
    }


}
