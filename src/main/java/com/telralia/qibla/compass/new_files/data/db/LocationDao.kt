package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDao {
    /**
     * Update with REPLACE only touches an existing row with the same id; it inserts nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateLocation(locationDataDB: LocationDataDB)

    @Query("SELECT * FROM locations")
    suspend fun getLocation() : List<LocationDataDB>

    @Query("SELECT * FROM locations")
    fun getLocationFlow() : Flow<List<LocationDataDB>>

    /**
     * With generated ids, the highest id is the newest row; returns null when no row has status
     * 'success'.
     */
    @Query("SELECT * FROM locations where status = 'success' ORDER BY id DESC LIMIT 1 ")
    suspend fun getLastLocation() : LocationDataDB?

    @Query("SELECT * FROM locations where latitude > 0.001 and longitude > 0.001 ORDER BY id DESC LIMIT 1 ")
    suspend fun getLastState() : LocationDataDB

    /**
     * Re-emits on every change to locations, including null while no row matches.
     */
    @Query("SELECT * FROM locations where status = 'success' ORDER BY id DESC LIMIT 1 ")
    fun getLastLocationFlow() : Flow<LocationDataDB?>
}
