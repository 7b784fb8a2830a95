package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Insert
import kotlinx.coroutines.flow.Flow

@Dao
interface AlarmDao {

    /**
     * Writes the row with this id, inserting it when it doesn't exist yet.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAlarm(data: AlarmDb)

    @Query("select * from alarm")
    suspend fun getAlarm(): List<AlarmDb>

    /**
     * Emits the full table again after every change to alarm.
     */
    @Query("select * from alarm")
    fun getAlarmFlow(): Flow<List<AlarmDb>>

}
