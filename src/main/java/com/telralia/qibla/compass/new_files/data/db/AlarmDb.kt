/*
 * Room row of table alarm: a caller-chosen id, a sound name defaulting to Sound.AZAN's
 * nameOfMethod, and a time shift.
 */
package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telralia.qibla.compass.new_files.domain.entities.Sound

@Entity(tableName = "alarm")
data class AlarmDb(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    var soundName: String = Sound.AZAN.nameOfMethod,
    var timeShift: Long = 0
)
