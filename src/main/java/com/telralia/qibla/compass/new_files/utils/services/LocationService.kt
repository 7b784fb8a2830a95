/*
 * Drives the location flow and records its progress as LocationSaveStatus values through
 * SaveLocationToDbUseCase. The order is REQUEST_PERM while asking, LOADING_COORDINATES, then a fix
 * or a failure, then LOADING_GEOCODER and the success or failure of naming. getLastLocation starts
 * the flow; the fragment forwards the permission result and the turn-on-location result here, and
 * both lead back to requestFix. A fix is the newest last-known location of any enabled provider,
 * otherwise one live update from the first provider. Every coroutine runs in a single main-thread
 * scope.
 */
package com.telralia.qibla.compass.new_files.utils.services

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.LocationSaveStatus
import com.telralia.qibla.compass.new_files.domain.use_cases.GetLocationFromAddressUseCase
import com.telralia.qibla.compass.new_files.domain.use_cases.GetLocationNameUseCase
import com.telralia.qibla.compass.new_files.domain.use_cases.SaveLocationToDbUseCase
import com.telralia.qibla.compass.old_files.utils.TurnOnLocationUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Finds the user's place: asks for the location permission, takes a fix from the device, names it
 * through the geocoder and stores it, saving each step's LocationSaveStatus on the way.
 */
class LocationService(
    private val saveLocationToDbUseCase: SaveLocationToDbUseCase,
    private val context: Context,
    private val getLocationNameUseCase: GetLocationNameUseCase,
    val getLocationFromAddressUseCase: GetLocationFromAddressUseCase,
    private val appDataBase: AppDatabase
) {
    /**
     * Nothing in this class cancels this Job, so launched work is not tied to any screen.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun failedToGetLocation() {
        scope.launch { saveLocationToDbUseCase.failedToGetPermission() }
    }

    fun getLastLocation(fragment: Fragment) {
        // Either location permission is enough.
        if (hasPermission()) {
            requestFix()
        } else {
            scope.launch { saveLocationToDbUseCase.updateLocation(saveStatus = LocationSaveStatus.REQUEST_PERM) }
            // The answer arrives in the fragment and must be passed to onRequestPermissionsResult
            // with the same REQUEST_CODE.
            fragment.requestPermissions(PERMISSIONS, REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray, fragment: Fragment) {
        if (requestCode != REQUEST_CODE) return
        // Granting only coarse location also counts as success.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) requestFix() else failedToGetLocation()
    }

    /**
     * The answer of the "turn on location" dialog.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // All three conditions must hold; a declined dialog or a missing permission leaves the
        // stored status as it was.
        if (requestCode == TurnOnLocationUtil.acceptLocationCode && resultCode == Activity.RESULT_OK && hasPermission()) {
            requestFix()
        }
    }

    /**
     * Stores coordinates the user gave (fragment is null then) under the geocoder's name for them.
     */
    fun updateLocationWithGeoCoder(fragment: Fragment?, latitude: Double, longitude: Double) {
        // With no fragment the coordinates count as typed in by hand, so manual is true.
        scope.launch { saveNamed(latitude, longitude, manual = fragment == null) }
    }

    private fun hasPermission() = PERMISSIONS.any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    private fun requestFix() {
        scope.launch {
            // The loading status is stored before any provider is asked, so observers see it even
            // when a cached fix is found straight away.
            saveLocationToDbUseCase.updateLocation(saveStatus = LocationSaveStatus.LOADING_COORDINATES)
            val providers = locationManager.getProviders(true)
            // Takes the newest cached fix across all enabled providers; providers with none are
            // skipped.
            val last = providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            when {
                last != null -> onFix(last)
                // With no enabled provider no update can come, so the failure is stored right
                // away.
                providers.isEmpty() -> saveLocationToDbUseCase.updateLocation(
                    saveStatus = LocationSaveStatus.FAILED_TO_LOADING_COORDINATES
                )
                else -> @Suppress("DEPRECATION") locationManager.requestSingleUpdate(
                    providers.first(), object : LocationListener {
                        // Only the first enabled provider is asked, once, and its answer goes
                        // through onFix like a cached fix.
                        override fun onLocationChanged(location: Location) = onFix(location)
                        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                        override fun onProviderEnabled(provider: String) {}
                        override fun onProviderDisabled(provider: String) {}
                    }, Looper.getMainLooper()
                )
            }
        }
    }

    private fun onFix(location: Location) {
        scope.launch {
            // Coordinates are stored before naming, so they are kept even when the geocoder fails.
            saveLocationToDbUseCase.updateLocation(
                location.latitude, location.longitude,
                saveStatus = LocationSaveStatus.SUCCESS_TO_LOADING_COORDINATES
            )
            saveNamed(location.latitude, location.longitude, manual = false)
        }
    }

    private suspend fun saveNamed(latitude: Double, longitude: Double, manual: Boolean) {
        saveLocationToDbUseCase.updateLocation(latitude, longitude, saveStatus = LocationSaveStatus.LOADING_GEOCODER)
        // A null name stores an empty city and country with FAILED_TO_LOADING_GEOCODER, still
        // keeping the coordinates.
        val name = getLocationNameUseCase.get(latitude, longitude)
        saveLocationToDbUseCase.updateLocation(
            latitude, longitude, name?.city ?: "", name?.country ?: "",
            if (name != null) LocationSaveStatus.SUCCESS_TO_LOADING_GEOCODER else LocationSaveStatus.FAILED_TO_LOADING_GEOCODER,
            manual
        )
    }

    companion object {
        /**
         * Request code for the permission dialog; onRequestPermissionsResult ignores results with
         * any other code.
         */
        const val REQUEST_CODE = 1001
        private val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
