/*
 * Reads the Prem row with id 0 once or as a Flow that re-emits on table changes, and replaces rows
 * by id.
 */
package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Insert
import kotlinx.coroutines.flow.Flow

@Dao
interface PremDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePrem(prem: Prem)

    @Query("SELECT * FROM prem where id = 0")
    suspend fun getPrem(): Prem

    @Query("SELECT * FROM prem where id = 0")
    fun getPremFlow(): Flow<Prem>
}
