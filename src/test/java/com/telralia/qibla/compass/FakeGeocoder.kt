/*
 * Robolectric shadow standing in for Geocoder, answering from a list that tests set beforehand and
 * that stays set across tests.
 */
package com.telralia.qibla.compass

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's geocoder, answering from the places a test gives it. */
@Implements(Geocoder::class)
class FakeGeocoder {
    companion object {
        var places: List<Address> = emptyList()
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = places.take(maxResults)

    /**
     * A place matches when the query starts with its locality, so "Paris, France" finds a place
     * named Paris.
     */
    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> =
        places.filter { name.startsWith(it.locality) }.take(maxResults)
}
