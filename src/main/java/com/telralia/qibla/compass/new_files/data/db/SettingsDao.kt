/*
 * Room data access for the single settings row with id 0: a one-shot suspend read, an observable
 * Flow of the same row, and a replacing insert.
 */
package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SettingsDao {

    @Query("SELECT * FROM settings where id = 0")
    suspend fun getSettings(): SettingsDB?

    @Query("SELECT * FROM settings where id = 0")
    fun getSettingsFlow(): Flow<SettingsDB?>

    /**
     * Writes the row whether or not it exists yet.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSettings(settings: SettingsDB)
}
