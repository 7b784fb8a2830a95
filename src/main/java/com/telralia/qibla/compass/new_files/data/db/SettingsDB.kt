package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telralia.qibla.compass.new_files.domain.entities.AppCalculationMethod
import com.telralia.qibla.compass.new_files.domain.entities.Sound

/**
 * The one settings row (id 0). Enum choices are stored by name, the sound by its nameOfMethod,
 * notificationTimeAdd and prayShiftTime in milliseconds; is24HourFormat null means auto.
 */
@Entity(tableName = "settings")
data class SettingsDB(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    var language: String = "def",
    var calculationMethod: String = AppCalculationMethod.MUSLIM_WORLD_LEAGUE.name,
    var madHab: String = "SHAFI",
    var highLatitudeRule: String = "SEVENTH_OF_THE_NIGHT",
    var timeZone: String? = null,
    var soundName: String = Sound.AZAN.nameOfMethod,
    var notification: Boolean = true,
    var hijriAdjust: Int = 0,
    var is24HourFormat: Boolean? = null,
    var notificationTimeAdd: Int = 0,
    var prayShiftTime: List<Int> = listOf(0, 0, 0, 0, 0, 0),
    var prayAlarmOnOffList: List<Boolean> = listOf(true, false, true, true, true, true)
)
