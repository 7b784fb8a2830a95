/*
 * Stores the compass theme: updateTheme replaces rows by id, and the reads fetch row 0 once or as
 * a Flow that re-emits on changes.
 */
package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Insert
import kotlinx.coroutines.flow.Flow

@Dao
interface QiblaThemeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTheme(item : QiblaTheme)

    @Query("SELECT * FROM qibla_theme where id = 0")
    suspend fun getTheme(): QiblaTheme

    @Query("SELECT * FROM qibla_theme where id = 0")
    fun getThemeFlow(): Flow<QiblaTheme>
}
