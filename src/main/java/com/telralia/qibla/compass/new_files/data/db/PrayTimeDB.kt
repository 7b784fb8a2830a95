package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The ids are the prayers' places in the day, 0 (fajr) to 5 (isha), so each prayer keeps one row.
 */
@Entity (tableName = "pray_time")
data class PrayTimeDB(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    var name : String = "",
    var prayTime: Long = 0L
)
