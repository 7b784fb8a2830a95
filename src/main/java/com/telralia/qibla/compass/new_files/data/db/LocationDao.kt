package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Insert
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDao {
    /**
     * Replaces the row with the same id, or inserts it when there is none.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateLocation(locationDataDB: LocationDataDB)

    @Query("SELECT * FROM locations")
    suspend fun getLocation() : List<LocationDataDB>

    @Query("SELECT * FROM locations")
    fun getLocationFlow() : Flow<List<LocationDataDB>>

    /**
     * Row 0 is the stored place (SaveLocationToDbUseCase writes it once coordinates are found);
     * returns null before there is one.
     */
    @Query("SELECT * FROM locations where id = 0")
    suspend fun getLastLocation() : LocationDataDB?

    @Query("SELECT * FROM locations where abs(latitude) > 0.001 and abs(longitude) > 0.001 ORDER BY id DESC LIMIT 1 ")
    suspend fun getLastState() : LocationDataDB?

    /**
     * Re-emits on every change to locations, including null while no row matches.
     */
    @Query("SELECT * FROM locations where id = 0")
    fun getLastLocationFlow() : Flow<LocationDataDB?>
}
