package com.telralia.qibla.compass.new_files.domain.entities

import com.telralia.qibla.compass.new_files.domain.use_cases.AlarmAdjustment
import com.telralia.qibla.compass.new_files.domain.use_cases.AngleBasedMethod
import com.telralia.qibla.compass.new_files.domain.use_cases.AsrMethod

/**
 * The settings as the screens show them; GetSettingsUiFromDbUseCases maps them to and from SettingsDB.
 */
data class SettingsUi(
    var language: Language,
    var calculationMethod: AppCalculationMethod,
    var madHab: AsrMethod,
    var highLatitudeRule: AngleBasedMethod,
    var timeZone: String,
    var soundName: Sound,
    var notification: NotificationState,
    var hijriAdjust: Int,
    var is24HourFormat: TimeFormat,
    var notificationTimeAdd: AlarmAdjustment
)

/**
 * One entry of assets/languages.json.
 */
data class Language(val code: String, val name: String)
