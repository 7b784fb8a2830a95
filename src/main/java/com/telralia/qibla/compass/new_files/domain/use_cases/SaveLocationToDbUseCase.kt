/*
 * Stores a location result through the location DAO's updateLocation, using fixed row ids. Every
 * updateLocation call writes row 1 with the given coordinates, city, address and status name. Row
 * 0 is also written, with the same values plus fromGeoCoder, only for the two geocoder statuses.
 * failedToGetPermission writes row 1 alone, with just its id and status set.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.LocationDataDB
import com.telralia.qibla.compass.new_files.data.db.LocationSaveStatus

class SaveLocationToDbUseCase(private val appDatabase: AppDatabase) {
    /**
     * Defaulted parameters let a caller pass just a status; the defaults are then stored as real
     * values. Example: SUCCESS_TO_LOADING_GEOCODER with manual=true writes row 1, then row 0 with
     * fromGeoCoder=false. Any other status changes row 1 only.
     */
    suspend fun updateLocation(
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        city: String = "",
        address: String = "",
        saveStatus: LocationSaveStatus,
        manual:Boolean=false
    ) {



        // Row 1 is written without fromGeoCoder, whatever the status.
        appDatabase.locationDao().updateLocation(
            LocationDataDB(
                id = 1,
                latitude = latitude,
                longitude = longitude,
                locationCity = city,
                locationCountry = address,
                status = saveStatus.name
            )
        )
        // Row 0 keeps the last geocoder attempt; fromGeoCoder is stored as the inverse of manual.
        if (saveStatus == LocationSaveStatus.SUCCESS_TO_LOADING_GEOCODER) {
            appDatabase.locationDao().updateLocation(
                LocationDataDB(
                    id = 0,
                    latitude = latitude,
                    longitude=longitude,
                    locationCity = city,
                    locationCountry = address,
                    status = saveStatus.name,
                    fromGeoCoder = !manual
                )
            )
        }
        // Writes the same row-0 record as the branch above; the two status checks exclude each
        // other, so at most one row-0 write happens per call.
        if (saveStatus == LocationSaveStatus.FAILED_TO_LOADING_GEOCODER){
            appDatabase.locationDao().updateLocation(
                LocationDataDB(
                    id = 0,
                    latitude = latitude,
                    longitude = longitude,
                    locationCity = city,
                    locationCountry = address,
                    status = saveStatus.name,
                    fromGeoCoder = !manual
                )
            )
        }
    }
    /**
     * Only the id and status are given, so row 1 gets LocationDataDB's default coordinates and
     * city; row 0 is untouched.
     */
    suspend fun failedToGetPermission(){
        appDatabase.locationDao().updateLocation(LocationDataDB(id = 1, status = LocationSaveStatus.FailedToGetPermission.name))
    }
}
