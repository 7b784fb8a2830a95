/*
 * Option sets for the prayer settings: enums with display names, and ready-made lists for the
 * settings screens to choose from. The calculation method, sound, notification and time-format
 * lists follow enum declaration order. The Asr and high-latitude lists pair an adhan library value
 * with a string resource, and the alarm adjustment list is built from minute counts.
 */
package com.telralia.qibla.compass.new_files.domain.entities

import com.batoulapps.adhan.HighLatitudeRule
import com.batoulapps.adhan.Madhab
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.domain.use_cases.AlarmAdjustment
import com.telralia.qibla.compass.new_files.domain.use_cases.AngleBasedMethod
import com.telralia.qibla.compass.new_files.domain.use_cases.AsrMethod

/**
 * SettingsDB's default stores this enum's constant name, so a saved row holds names such as
 * MUSLIM_WORLD_LEAGUE, not the display strings.
 */
enum class AppCalculationMethod(val nameOfMethod: String) {
    MUSLIM_WORLD_LEAGUE("Muslim World League"),
    UMM_AL_QURA("Umm al-Qura, Makkah"),
    KARACHI("University of Islamic Sciences, Karachi"),
    NORTH_AMERICA("Islamic Society of North America"),
    EGYPTIAN("Egyptian General Authority of Survey"),
    DUBAI("Dubai"),
    MOON_SIGHTING_COMMITTEE("Moonsighting Committee"),
    KUWAIT("Kuwait"),
    QATAR("Qatar"),
    SINGAPORE("Singapore"),
    SHIA_ITHNA_ASHARI("Shia Ithna Ashari"),
    UNIVERSITY_OF_TEHRAN("Institute of Geophysics, University of Tehran"),
    MINISTRY_OF_ISLAMIC_AFFAIRS_MOROCCO("Ministry of Islamic Affairs, Morocco"),
    MOSQUE_DE_PARIS("Grande Mosquée de Paris"),
    GERMAN("Germany"),
    LONDON_CENTRAL_MOSQUE("London Central Mosque"),
    MALAYSIA("Malaysia"),
    INDONESIA("Indonesia"),
    RUSSIA("Russia"),
    TURKEY("Turkey")
}

/**
 * The order matters: the alarm files are azan/<position>_<name>.mp3, and positions 0 and 1 get the
 * vibrate and soundless icons.
 */
enum class Sound(val nameOfMethod: String) {
    VIBRATE("Vibrate"),
    SOUNDLESS("Soundless"),
    AZAN("Azan"),
    AZAN1("Azan 1"),
    AZAN2("Azan 2"),
    AZAN3("Azan 3"),
    AZAN4("Azan 4"),
    AZAN5("Azan 5"),
    AZAN6("Azan 6"),
    AZAN7("Azan 7")
}

enum class NotificationState(val nameOfMethod: String) {
    ON("On"),
    OFF("Off")
}

enum class TimeFormat(val nameOfMethod: String) {
    FORMAT_24("24 hours"),
    FORMAT_12("12 hours"),
    AUTO("Auto")
}

/**
 * values() returns constants in declaration order, so index n here is the nth constant above.
 */
val calculationMethodList: List<AppCalculationMethod> = AppCalculationMethod.values().toList()

val asrMethodList: List<AsrMethod> = listOf(
    AsrMethod(Madhab.SHAFI, R.string.shafi_maliki_hanbali),
    AsrMethod(Madhab.HANAFI, R.string.hanafi)
)

/**
 * Three high-latitude rules are offered; the SettingsDB default name matches the last one.
 */
val angleBasedMethodList: List<AngleBasedMethod> = listOf(
    AngleBasedMethod(HighLatitudeRule.TWILIGHT_ANGLE, R.string.angle_based),
    AngleBasedMethod(HighLatitudeRule.MIDDLE_OF_THE_NIGHT, R.string.midnight),
    AngleBasedMethod(HighLatitudeRule.SEVENTH_OF_THE_NIGHT, R.string.one_seventh_of_night)
)

val azanSoundsList: List<Sound> = Sound.values().toList()

val timeFormatList: List<TimeFormat> = TimeFormat.values().toList()

val notificationsList: List<NotificationState> = NotificationState.values().toList()

/**
 * Entry n is n minutes, 0 to 10.
 */
val alarmAdjustmentList: List<AlarmAdjustment> = (0..10).map {
    // Each entry carries the minute count, the same span in milliseconds (minutes times 60000) and
    // a label; entry 5 is 5, 300000 and "5 min".
    AlarmAdjustment(it, it * 60000, "$it min")
}
