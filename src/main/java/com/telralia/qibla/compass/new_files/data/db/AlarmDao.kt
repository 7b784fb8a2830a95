package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface AlarmDao {

    /**
     * Update only rewrites the row whose id matches; if no such row exists, nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAlarm(data: AlarmDb)

    @Query("select * from alarm")
    suspend fun getAlarm(): List<AlarmDb>

    /**
     * Emits the full table again after every change to alarm.
     */
    @Query("select * from alarm")
    fun getAlarmFlow(): Flow<List<AlarmDb>>

}
