/*
 * Turns the stored settings and stored location into six prayer times for one date. calculate
 * reads the settings row, or a default SettingsDB when there is none, and maps it to UI values
 * through GetSettingsUiFromDbUseCases. It takes the first stored location and builds Adhan
 * CalculationParameters for the chosen method through getParamsFromSettings, then overrides the
 * madhab and the high-latitude rule. The Adhan PrayerTimes result goes through prayTime, which
 * makes PrayTimeDB rows with ids 0 to 5, each moved by its own shift from the settings.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

import android.util.Log
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.LocationDataDB
import com.telralia.qibla.compass.new_files.data.db.PrayTimeDB
import com.telralia.qibla.compass.new_files.data.db.SettingsDB
import com.telralia.qibla.compass.new_files.domain.entities.AppCalculationMethod
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.CalculationParameters
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import java.util.Date

/**
 * توضیح مختصر: کلاس محاسبه زمان نماز
 */
class CalculatePrayTimeListUseCases(
    private val database: AppDatabase,
    private val getSettingsUiFromDbUseCases: GetSettingsUiFromDbUseCases
) {
    /**
     * Log tag used for the coordinates logged in calculate.
     */
    val TAG = "prayTImeTag"
    /**
     * When the settings query returns null, a default SettingsDB is used instead, so calculate
     * does not fail when no settings row exists.
     */
    private suspend fun getAppSettings(): SettingsDB {
        return database.settingsDao().getSettings() ?: SettingsDB()
    }

    /**
     * Only the first stored location is used. An empty table gives null, which makes calculate
     * fall back to fixed coordinates.
     */
    private suspend fun getLocation(): LocationDataDB? {
        return database.locationDao().getLocation().firstOrNull()
    }

    /**
     * Returns the rows in a fixed order: fajr, sunrise, dhuhr, asr, maghrib, isha. Their ids 0 to
     * 5 match those positions. The date reaches Adhan as DateComponents, so only its day, month
     * and year take part.
     */
    suspend fun calculate(date: Date): List<PrayTimeDB> {
        val appSettings = getAppSettings()
        // The UI form of the settings supplies the calculation method, madhab and high-latitude
        // rule. The raw SettingsDB is still kept, because the per-prayer shifts below are read
        // from it.
        val settingsUi = getSettingsUiFromDbUseCases.fromDbToUiData(appSettings)

        val location = getLocation()
        // Falls back to the coordinates of Mecca when no location is stored
        val latitude = location?.latitude ?: 21.3891
        val longitude = location?.longitude ?: 39.8579

        val madHab: AsrMethod = settingsUi.madHab
        val highLatitudeRule: AngleBasedMethod = settingsUi.highLatitudeRule

        val coordinates = Coordinates(latitude, longitude)

        val params = getParamsFromSettings(settingsUi.calculationMethod)

        // These overrides replace whatever madhab and high-latitude rule the chosen method
        // carried. They must be set before PrayerTimes is constructed below, because that
        // construction reads the parameters.
        params.first.madhab = madHab.index
        params.first.highLatitudeRule = highLatitudeRule.index

        Log.d(TAG, "latitude: $latitude, longitude: $longitude")

        val prayerTimes = PrayerTimes(coordinates, DateComponents.from(date), params.first)
        // prayShiftTime is read by position, from 0 for fajr through 5 for isha. It must therefore
        // hold at least six entries, or the indexing throws.
        val fajrShift =  appSettings.prayShiftTime[0]
        val sunriseShift = appSettings.prayShiftTime[1]
        val dhuhrShift = appSettings.prayShiftTime[2]
        val asrShift = appSettings.prayShiftTime[3]
        val maghribShift = appSettings.prayShiftTime[4]
        val ishaShift = appSettings.prayShiftTime[5]

        // When Adhan returns null for a prayer, that time is replaced by the current moment
        // (Date()), so the list always has six entries.
        return listOf(
            prayTime(0, fajrShift, prayerTimes.fajr ?: Date()),
            prayTime(1, sunriseShift, prayerTimes.sunrise ?: Date()),
            prayTime(2, dhuhrShift, prayerTimes.dhuhr ?: Date()),
            prayTime(3, asrShift, prayerTimes.asr ?: Date()),
            prayTime(4, maghribShift, prayerTimes.maghrib ?: Date()),
            prayTime(5, ishaShift, prayerTimes.isha ?: Date()),
        )
    }

    /**
     * Builds one row. The id selects the name, and the shift is added directly to the epoch
     * milliseconds, so the shift is in milliseconds. For example, a shift of 120000 moves the time
     * two minutes later, and a negative shift moves it earlier.
     */
    private fun prayTime(id: Int, timeShift: Int, date: Date): PrayTimeDB {
        // Ids 0 to 4 map to their own names. Every other id, including 5 and any out-of-range
        // value, becomes isha.
        val prayName = when (id) {
            0 -> PrayTimeName.fajr.name
            1 -> PrayTimeName.sunrise.name
            2 -> PrayTimeName.dhuhr.name
            3 -> PrayTimeName.asr.name
            4 -> PrayTimeName.maghrib.name
            else -> PrayTimeName.isha.name
        }
        return PrayTimeDB(id, prayName, date.time + timeShift)
    }

    /**
     * Maps the app's method enum to Adhan parameters paired with a name. Methods that Adhan
     * provides directly use its presets. The rest start from CalculationMethod.OTHER and set only
     * the fajr and isha twilight angles, in degrees. Any enum value not listed falls back to
     * MUSLIM_WORLD_LEAGUE.
     */
    private fun getParamsFromSettings(calculationMethod: AppCalculationMethod): Pair<CalculationParameters, String> {
        return when (calculationMethod) {
            AppCalculationMethod.MUSLIM_WORLD_LEAGUE -> Pair(
                CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters(),
                AppCalculationMethod.MUSLIM_WORLD_LEAGUE.nameOfMethod
            )

            AppCalculationMethod.UMM_AL_QURA -> Pair(
                CalculationMethod.UMM_AL_QURA.getParameters(),
                AppCalculationMethod.UMM_AL_QURA.nameOfMethod
            )

            AppCalculationMethod.KARACHI -> Pair(
                CalculationMethod.KARACHI.getParameters(), AppCalculationMethod.KARACHI.nameOfMethod
            )


            // In this case the second element is the enum constant's name rather than its
            // nameOfMethod.
            AppCalculationMethod.NORTH_AMERICA -> Pair(
                CalculationMethod.NORTH_AMERICA.getParameters(),
                AppCalculationMethod.NORTH_AMERICA.name
            )


            AppCalculationMethod.EGYPTIAN -> Pair(
                CalculationMethod.EGYPTIAN.getParameters(),
                AppCalculationMethod.EGYPTIAN.nameOfMethod
            )


            AppCalculationMethod.DUBAI -> Pair(
                CalculationMethod.DUBAI.getParameters(),
                AppCalculationMethod.DUBAI.nameOfMethod
            )


            AppCalculationMethod.MOON_SIGHTING_COMMITTEE -> Pair(
                CalculationMethod.MOON_SIGHTING_COMMITTEE.getParameters(),
                AppCalculationMethod.MOON_SIGHTING_COMMITTEE.nameOfMethod
            )


            AppCalculationMethod.KUWAIT -> Pair(
                CalculationMethod.KUWAIT.getParameters(), AppCalculationMethod.KUWAIT.nameOfMethod
            )


            AppCalculationMethod.QATAR -> Pair(
                CalculationMethod.QATAR.getParameters(), AppCalculationMethod.QATAR.nameOfMethod
            )


            AppCalculationMethod.SINGAPORE -> Pair(
                CalculationMethod.SINGAPORE.getParameters(),
                AppCalculationMethod.SINGAPORE.nameOfMethod
            )


            // Example: this case gives fajr and isha angles of 15.0 each, the same pair that
            // LONDON_CENTRAL_MOSQUE sets below.
            AppCalculationMethod.SHIA_ITHNA_ASHARI -> {
                val parameters = CalculationMethod.OTHER.getParameters()
                parameters.fajrAngle = 15.0
                parameters.ishaAngle = 15.0
                Pair(parameters, AppCalculationMethod.SHIA_ITHNA_ASHARI.nameOfMethod)
            }

            AppCalculationMethod.UNIVERSITY_OF_TEHRAN -> {
                val parameters = CalculationMethod.OTHER.getParameters()
                parameters.fajrAngle = 17.7
                parameters.ishaAngle = 14.0
                Pair(parameters, AppCalculationMethod.UNIVERSITY_OF_TEHRAN.nameOfMethod)
            }


            AppCalculationMethod.MINISTRY_OF_ISLAMIC_AFFAIRS_MOROCCO -> {
                val parameters = CalculationMethod.OTHER.getParameters()
                parameters.fajrAngle = 18.5
                parameters.ishaAngle = 17.5
                Pair(parameters, AppCalculationMethod.MINISTRY_OF_ISLAMIC_AFFAIRS_MOROCCO.nameOfMethod)
            }

            AppCalculationMethod.MOSQUE_DE_PARIS -> {
                val parameters = CalculationMethod.OTHER.getParameters()
                parameters.fajrAngle = 12.0
                parameters.ishaAngle = 12.0
                Pair(parameters, AppCalculationMethod.MOSQUE_DE_PARIS.nameOfMethod)
            }

            AppCalculationMethod.GERMAN -> {
                val parameters = CalculationMethod.OTHER.getParameters()
                parameters.fajrAngle = 18.0
                parameters.ishaAngle = 16.5
                Pair(parameters, AppCalculationMethod.GERMAN.nameOfMethod)
            }


            AppCalculationMethod.LONDON_CENTRAL_MOSQUE -> {
                val parameters = CalculationMethod.OTHER.getParameters()
                parameters.fajrAngle = 15.0
                parameters.ishaAngle = 15.0
                Pair(parameters, AppCalculationMethod.LONDON_CENTRAL_MOSQUE.nameOfMethod)
            }


            // MALAYSIA and INDONESIA set the same angles, 20.0 for fajr and 18.0 for isha.
            AppCalculationMethod.MALAYSIA -> {
                val parameters = CalculationMethod.OTHER.getParameters()
                parameters.fajrAngle = 20.0
                parameters.ishaAngle = 18.0
                Pair(parameters, AppCalculationMethod.MALAYSIA.nameOfMethod)
            }

            AppCalculationMethod.INDONESIA -> {
                val parameters = CalculationMethod.OTHER.getParameters()
                parameters.fajrAngle = 20.0
                parameters.ishaAngle = 18.0
                Pair(parameters, AppCalculationMethod.INDONESIA.nameOfMethod)
            }

            AppCalculationMethod.RUSSIA -> {
                val parameters = CalculationMethod.OTHER.getParameters()
                parameters.fajrAngle = 16.0
                parameters.ishaAngle = 15.0
                Pair(parameters, AppCalculationMethod.RUSSIA.nameOfMethod)
            }


            AppCalculationMethod.TURKEY -> {
                val parameters = CalculationMethod.OTHER.getParameters()
                parameters.fajrAngle = 18.0
                parameters.ishaAngle = 17.0
                Pair(parameters, AppCalculationMethod.TURKEY.nameOfMethod)
            }


            else -> Pair(
                CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters(),
                AppCalculationMethod.MUSLIM_WORLD_LEAGUE.nameOfMethod
            )

        }
    }


}
