package com.telralia.qibla.compass.old_files.utils

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes

/**
 * Acts as the connection callbacks for every client it builds. Both callbacks do nothing.
 */
object TurnOnLocationUtil : GoogleApiClient.ConnectionCallbacks {

    fun startLocationUpdates(activity: Activity) //pass your activities context to this method
    {
        // Each call builds and connects a new client, disconnected once the check answers.
        val googleApiClient: GoogleApiClient =
            GoogleApiClient.Builder(activity).addApi(LocationServices.API)
                .addConnectionCallbacks(this).build()
        googleApiClient.connect()

        // Create the location request to start receiving updates
        val mLocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Updates every 30 seconds, and never faster than every 5 seconds.
            interval = (30 * 1000).toLong()
            fastestInterval = (5 * 1000).toLong()
        }

        // Prepare a LocationSettingsRequest to ask the user to enable the location on device right now
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)

        // Shows the enable-location prompt without a "never" option.
        builder.setAlwaysShow(true)

        val result: PendingResult<LocationSettingsResult> =
            LocationServices.SettingsApi.checkLocationSettings(
                googleApiClient, builder.build()
            )


        // Only RESOLUTION_REQUIRED is acted on. Success or an unavailable settings change leaves
        // the activity untouched.
        result.setResultCallback { result ->
            // The client was only needed for this check.
            googleApiClient.disconnect()
            if (result.status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    // The answer comes back to the activity's onActivityResult with request code
                    // acceptLocationCode (10001).
                    result.status.startResolutionForResult(activity, acceptLocationCode)
                } catch (e: IntentSender.SendIntentException) {
                    //failed to show
                }
            }
        }
    }

    //location rerequest code
    const val acceptLocationCode = 10001

    override fun onConnected(connectionHint: Bundle?) {

    }

    override fun onConnectionSuspended(cause: Int) {

    }
}
