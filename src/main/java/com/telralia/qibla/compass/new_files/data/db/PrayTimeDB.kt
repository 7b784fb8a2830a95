package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 makes the insert assign a fresh id.
 */
@Entity (tableName = "pray_time")
data class PrayTimeDB(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var name : String = "",
    var prayTime: Long = 0L
)
