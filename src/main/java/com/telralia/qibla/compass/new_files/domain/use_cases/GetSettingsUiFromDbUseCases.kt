/*
 * Converts stored settings rows into the settings model the UI uses, and converts them back.
 * fromDbToUiData matches each stored string, boolean or number against the values of an enum or
 * option list. Whenever nothing matches, it picks a fixed default. It also resolves the language
 * code against a list parsed from the languages.json asset. fromUiToDbData writes the reverse
 * mapping, always with id 0. The two must stay in step: each field the reader compares against
 * (enum name, nameOfMethod, the Madhab or HighLatitudeRule name, milliseconds) must be the one the
 * writer stores.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.data.db.SettingsDB
import com.telralia.qibla.compass.new_files.domain.entities.AppCalculationMethod
import com.telralia.qibla.compass.new_files.domain.entities.Language
import com.telralia.qibla.compass.new_files.domain.entities.NotificationState
import com.telralia.qibla.compass.new_files.domain.entities.SettingsUi
import com.telralia.qibla.compass.new_files.domain.entities.alarmAdjustmentList
import com.telralia.qibla.compass.new_files.domain.entities.Sound
import com.telralia.qibla.compass.new_files.domain.entities.TimeFormat
import com.batoulapps.adhan.HighLatitudeRule
import com.batoulapps.adhan.Madhab
import com.google.gson.Gson
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSettingsUiFromDbUseCases(private val context: Context) {

    private var allLanguages: Languages? = null

    /**
     * Returns allLanguages when it is set; otherwise it reads languages.json on the IO dispatcher
     * and lets Gson build a Languages from it, so the file read never runs on the caller's thread.
     */
    suspend fun getLanguages(): Languages {
        return allLanguages ?: withContext(Dispatchers.IO) {
            Gson().fromJson(
                context.assets.readAssetsFile("languages.json"),
                Languages::class.java
            )
        }
    }

    /**
     * Suspends only because the language list may have to be read from assets; every other field
     * is mapped in memory.
     */
    suspend fun fromDbToUiData(settings: SettingsDB): SettingsUi {
        val allLanguages = getLanguages().languages
        // The stored code is matched by equality against each language's code; no match gives the
        // placeholder language with code "def".
        val language = allLanguages.find { it.code == settings.language }
        Log.d("SEFSERW", "!!!! ${settings.language}")
        return SettingsUi(
            language ?: Language(
                code = "def",
                name = "Default"
            ),
            calculationMethod = when(settings.calculationMethod) {
                // Matching is by the enum constant's name, so a renamed constant stops matching
                // rows stored under its old name. Any string not listed here, including an unknown
                // one such as "FOO", falls to MUSLIM_WORLD_LEAGUE.
                AppCalculationMethod.UMM_AL_QURA.name -> AppCalculationMethod.UMM_AL_QURA
                AppCalculationMethod.KARACHI.name -> AppCalculationMethod.KARACHI
                AppCalculationMethod.NORTH_AMERICA.name -> AppCalculationMethod.NORTH_AMERICA
                AppCalculationMethod.EGYPTIAN.name -> AppCalculationMethod.EGYPTIAN
                AppCalculationMethod.DUBAI.name -> AppCalculationMethod.DUBAI
                AppCalculationMethod.MOON_SIGHTING_COMMITTEE.name -> AppCalculationMethod.MOON_SIGHTING_COMMITTEE
                AppCalculationMethod.KUWAIT.name -> AppCalculationMethod.KUWAIT
                AppCalculationMethod.QATAR.name -> AppCalculationMethod.QATAR
                AppCalculationMethod.SINGAPORE.name -> AppCalculationMethod.SINGAPORE
                AppCalculationMethod.SHIA_ITHNA_ASHARI.name -> AppCalculationMethod.SHIA_ITHNA_ASHARI
                AppCalculationMethod.UNIVERSITY_OF_TEHRAN.name -> AppCalculationMethod.UNIVERSITY_OF_TEHRAN
                AppCalculationMethod.MINISTRY_OF_ISLAMIC_AFFAIRS_MOROCCO.name -> AppCalculationMethod.MINISTRY_OF_ISLAMIC_AFFAIRS_MOROCCO
                AppCalculationMethod.MOSQUE_DE_PARIS.name -> AppCalculationMethod.MOSQUE_DE_PARIS
                AppCalculationMethod.GERMAN.name -> AppCalculationMethod.GERMAN
                AppCalculationMethod.LONDON_CENTRAL_MOSQUE.name -> AppCalculationMethod.LONDON_CENTRAL_MOSQUE
                AppCalculationMethod.INDONESIA.name -> AppCalculationMethod.INDONESIA
                AppCalculationMethod.TURKEY.name -> AppCalculationMethod.TURKEY
                AppCalculationMethod.RUSSIA.name -> AppCalculationMethod.RUSSIA
                AppCalculationMethod.MALAYSIA.name -> AppCalculationMethod.MALAYSIA
                else -> {
                    AppCalculationMethod.MUSLIM_WORLD_LEAGUE
                }
            },
            madHab = if (settings.madHab == Madhab.HANAFI.name) {
                // Only the exact stored string "HANAFI" selects Hanafi; every other value gives
                // the Shafi entry.
                AsrMethod(Madhab.HANAFI, R.string.hanafi)
            } else
                AsrMethod(Madhab.SHAFI, R.string.shafi_maliki_hanbali),
            highLatitudeRule = when(settings.highLatitudeRule) {
                // Only TWILIGHT_ANGLE and MIDDLE_OF_THE_NIGHT are matched by name; any other
                // stored value, including an unrecognised one, becomes SEVENTH_OF_THE_NIGHT.
                HighLatitudeRule.TWILIGHT_ANGLE.name -> {
                    AngleBasedMethod(
                        HighLatitudeRule.TWILIGHT_ANGLE,
                        R.string.angle_based
                    )
                }
                HighLatitudeRule.MIDDLE_OF_THE_NIGHT.name -> {
                    AngleBasedMethod(
                        HighLatitudeRule.MIDDLE_OF_THE_NIGHT,
                        R.string.midnight
                    )
                }
                else -> {
                    AngleBasedMethod(
                        HighLatitudeRule.SEVENTH_OF_THE_NIGHT,
                        R.string.one_seventh_of_night
                    )
                }
            },
            timeZone = settings.timeZone ?: TimeZone.getDefault().id,
            soundName = when(settings.soundName){
                // Sounds are matched by nameOfMethod, the field fromUiToDbData stores; anything
                // unmatched becomes AZAN.
                Sound.VIBRATE.nameOfMethod -> Sound.VIBRATE
                Sound.SOUNDLESS.nameOfMethod -> Sound.SOUNDLESS
                Sound.AZAN.nameOfMethod -> Sound.AZAN
                Sound.AZAN1.nameOfMethod -> Sound.AZAN1
                Sound.AZAN2.nameOfMethod -> Sound.AZAN2
                Sound.AZAN3.nameOfMethod -> Sound.AZAN3
                Sound.AZAN4.nameOfMethod -> Sound.AZAN4
                Sound.AZAN5.nameOfMethod -> Sound.AZAN5
                Sound.AZAN6.nameOfMethod -> Sound.AZAN6
                Sound.AZAN7.nameOfMethod -> Sound.AZAN7
                else -> Sound.AZAN
            },
            notification = if (settings.notification) {
                // The stored boolean maps directly: true turns notifications on, false turns them
                // off.
                NotificationState.ON
            } else NotificationState.OFF,
            hijriAdjust = settings.hijriAdjust,
            is24HourFormat = when(settings.is24HourFormat) {
                // The stored flag is a nullable Boolean: null stands for AUTO, matching how
                // fromUiToDbData writes AUTO as null.
                true -> TimeFormat.FORMAT_24
                false ->TimeFormat.FORMAT_12
                else -> TimeFormat.AUTO
            },
            notificationTimeAdd = when(settings.notificationTimeAdd) {
                // The stored value is in milliseconds; for example, 180000 equals
                // TimeUnit.MINUTES.toMillis(3) and selects alarmAdjustmentList[3]. Any value that
                // is not a whole 1 to 10 minutes, such as 0 or 90000, selects
                // alarmAdjustmentList[0].
                TimeUnit.MINUTES.toMillis(1).toInt() -> alarmAdjustmentList[1]
                TimeUnit.MINUTES.toMillis(2).toInt() -> alarmAdjustmentList[2]
                TimeUnit.MINUTES.toMillis(3).toInt() -> alarmAdjustmentList[3]
                TimeUnit.MINUTES.toMillis(4).toInt() -> alarmAdjustmentList[4]
                TimeUnit.MINUTES.toMillis(5).toInt() -> alarmAdjustmentList[5]
                TimeUnit.MINUTES.toMillis(6).toInt() -> alarmAdjustmentList[6]
                TimeUnit.MINUTES.toMillis(7).toInt() -> alarmAdjustmentList[7]
                TimeUnit.MINUTES.toMillis(8).toInt() -> alarmAdjustmentList[8]
                TimeUnit.MINUTES.toMillis(9).toInt() -> alarmAdjustmentList[9]
                TimeUnit.MINUTES.toMillis(10).toInt() -> alarmAdjustmentList[10]
                else -> alarmAdjustmentList[0]
            }
        )
    }

    /**
     * Plain synchronous mapping with a fixed id of 0. Each field is written in the form
     * fromDbToUiData compares against, so a saved row reads back to the same choices.
     */
    fun fromUiToDbData(settings: SettingsUi): SettingsDB {
        return SettingsDB(
            0,
            language = settings.language.code,
            calculationMethod = settings.calculationMethod.name,
            madHab = settings.madHab.index.name,
            highLatitudeRule = settings.highLatitudeRule.index.name,
            timeZone = settings.timeZone,
            soundName = settings.soundName.nameOfMethod,
            notification = settings.notification == NotificationState.ON,
            hijriAdjust = settings.hijriAdjust,
            is24HourFormat = when(settings.is24HourFormat) {
                // Only the two explicit formats become booleans; AUTO is written as null, so the
                // device setting decides later.
                TimeFormat.FORMAT_24 -> true
                TimeFormat.FORMAT_12 -> false
                else -> null
            },
            notificationTimeAdd = settings.notificationTimeAdd.timeMills
        )
    }

    private fun AssetManager.readAssetsFile(fileName: String): String {
        // Reads the whole asset into one string; use closes the reader even if reading throws. A
        // missing asset makes open throw an IOException, which reaches getLanguages' caller.
        return open(fileName).bufferedReader().use { it.readText() }
    }
}
