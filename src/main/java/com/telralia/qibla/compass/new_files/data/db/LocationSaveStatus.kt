/*
 * Steps of saving a location, stored by name in LocationDataDB.status, so renaming a constant
 * leaves stored values unmatched.
 */
package com.telralia.qibla.compass.new_files.data.db

enum class LocationSaveStatus{
    REQUEST_PERM,
    FailedToGetPermission,
    LOADING_COORDINATES,
    FAILED_TO_LOADING_COORDINATES,
    SUCCESS_TO_LOADING_COORDINATES,
    LOADING_GEOCODER,
    FAILED_TO_LOADING_GEOCODER,
    SUCCESS_TO_LOADING_GEOCODER,
}
