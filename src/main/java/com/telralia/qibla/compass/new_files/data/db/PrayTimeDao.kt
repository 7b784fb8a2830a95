/*
 * Room access to pray_time, where suspend calls read or write once and Flow calls re-emit whenever
 * the table changes.
 */
package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PrayTimeDao {

    /**
     * This uses the default ABORT strategy, so inserting an id that already exists fails with a
     * constraint exception, while updatePrayTimeList replaces the row instead.
     */
    @Insert
    suspend fun updatePrayTime(prayTimeDB: PrayTimeDB)

    @Query("SELECT * FROM pray_time where id = :id")
    suspend fun getPrayTimeById(id: Int): PrayTimeDB?

    @Query("SELECT * FROM pray_time where name = :name")
    suspend fun getPrayTimeByName(name: String): PrayTimeDB

    @Query("SELECT * FROM pray_time")
    suspend fun getPrayTimes(): List<PrayTimeDB>

    /**
     * Emits null while no row has this name.
     */
    @Query("SELECT * FROM pray_time where name = :name")
    fun getPrayTimeByNameFlow(name: String): Flow<PrayTimeDB?>

    @Query("SELECT * FROM pray_time where id = :id")
    fun getPrayTimeByIdFlow(id: Int): Flow<PrayTimeDB?>

    @Query("SELECT * FROM pray_time")
    fun getPrayTimesFlow(): Flow<List<PrayTimeDB>>

    /**
     * Rows are replaced by id, and missing ones inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePrayTimeList(list: List<PrayTimeDB>)

}
