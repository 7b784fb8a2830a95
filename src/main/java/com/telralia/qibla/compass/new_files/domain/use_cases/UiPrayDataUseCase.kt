/*
 * Each public flow goes through onChange, which combines three Room flows and reruns the
 * calculation whenever any of them emits, substituting default settings when no row exists. toUi
 * formats one PrayTimeDB with the current settings and place and attaches a per-second countdown
 * flow. The Ramadan methods derive imsak from fajr and iftar from maghrib, using name indices past
 * the six prayer slots.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

import android.content.Context
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.LocationDataDB
import com.telralia.qibla.compass.new_files.data.db.PrayTimeDB
import com.telralia.qibla.compass.new_files.data.db.SettingsDB
import com.telralia.qibla.compass.new_files.utils.getHijMonth
import com.telralia.qibla.compass.new_files.utils.getMonthName
import com.telralia.qibla.compass.new_files.utils.getTimeUi
import com.telralia.qibla.compass.new_files.utils.prayNamesResources
import com.telralia.qibla.compass.util.LocaleUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Prayer times as the screens show them: name, formatted time, a ticking countdown, the Gregorian
 * and Hijri dates and the place. Times come from CalculatePrayTimeListUseCases and follow every
 * change of the settings or the stored place.
 */
class UiPrayDataUseCase(
    private val appDatabase: AppDatabase,
    private val context: Context,
    private val calculatePrayTimeListUseCases: CalculatePrayTimeListUseCases
) {

    /**
     * Runs block again on every change of the settings, the stored place or the stored times.
     */
    private fun <T> onChange(block: suspend (SettingsDB, LocationDataDB?) -> T): Flow<T> =
        combine(
            appDatabase.settingsDao().getSettingsFlow(),
            appDatabase.locationDao().getLastLocationFlow(),
            appDatabase.prayTimeDao().getPrayTimesFlow()
        ) { settings, location, _ -> block(settings ?: SettingsDB(), location) }

    /**
     * One-shot variant without a flow: it reads settings and place once and searches today's
     * calculated list by id, returning null when no entry has that id.
     */
    suspend fun getPrayById(id: Int): PrayTimeUiData? {
        val settings = appDatabase.settingsDao().getSettings() ?: SettingsDB()
        val location = appDatabase.locationDao().getLastLocation()
        return calculatePrayTimeListUseCases.calculate(Date())
            .firstOrNull { it.id == id }
            ?.let { toUi(it, it.id, settings, location) }
    }

    /**
     * The next of today's six times, or tomorrow's fajr once isha has passed.
     */
    fun getNextPrayFlow(): Flow<PrayTimeUiData> = onChange { settings, location ->
        val now = System.currentTimeMillis()
        // calculate runs a second time only when today's list has no later time; first() then
        // takes index 0 of tomorrow's list.
        val next = calculatePrayTimeListUseCases.calculate(Date(now)).firstOrNull { it.prayTime > now }
            ?: calculatePrayTimeListUseCases.calculate(Date(now + TimeUnit.DAYS.toMillis(1))).first()
        toUi(next, next.id, settings, location)
    }

    /**
     * The six times of the day of date, fajr to isha.
     */
    fun getFlowByDate(date: Date): Flow<List<PrayTimeUiData>> = onChange { settings, location ->
        calculatePrayTimeListUseCases.calculate(date).map { toUi(it, it.id, settings, location) }
    }

    /**
     * Imsak (ten minutes before fajr), fajr and iftar (maghrib) of the day of date.
     */
    fun getRamadanTimeByDate(date: Date): Flow<List<PrayTimeUiData>> = onChange { settings, location ->
        ramadanTimes(date).map { (nameIndex, time) -> toUi(time, nameIndex, settings, location) }
    }

    /**
     * The next imsak or iftar from now.
     */
    fun getNextRamadan(): Flow<PrayTimeUiData> = onChange { settings, location ->
        val now = System.currentTimeMillis()
        // Today's and tomorrow's events are joined so that after today's iftar, tomorrow's imsak
        // is found; fajr entries are filtered out.
        val events = (ramadanTimes(Date(now)) + ramadanTimes(Date(now + TimeUnit.DAYS.toMillis(1))))
            .filter { it.first != FAJR }
        val (nameIndex, time) = events.first { it.second.prayTime > now }
        toUi(time, nameIndex, settings, location)
    }

    private suspend fun ramadanTimes(date: Date): List<Pair<Int, PrayTimeDB>> {
        val times = calculatePrayTimeListUseCases.calculate(date)
        val fajr = times[FAJR]
        // Imsak is a copy of fajr moved 10 minutes earlier, so fajr at 04:30 gives 04:20. It keeps
        // fajr's id, as iftar keeps maghrib's.
        return listOf(
            Pair(AMSAK, fajr.copy(prayTime = fajr.prayTime - TimeUnit.MINUTES.toMillis(10))),
            Pair(FAJR, fajr),
            Pair(IFTAR, times[MAGHRIB])
        )
    }

    private fun toUi(
        time: PrayTimeDB,
        nameIndex: Int,
        settings: SettingsDB,
        location: LocationDataDB?
    ): PrayTimeUiData {
        val date = Date(time.prayTime)
        // nameIndex picks the label while time.id picks the alarm switch and shift, so imsak and
        // iftar show their own names with fajr's and maghrib's alarm settings.
        val alarmIndex = time.id
        // prayShiftTime is held in milliseconds and shown as whole minutes, so 300000 becomes "5";
        // an index past either list falls back to off and 0.
        return PrayTimeUiData(
            prayNamesResources[nameIndex],
            formatTime(date, settings.is24HourFormat),
            timeLeft(time.prayTime),
            getMonthName(date),
            getHijMonth(date),
            placeName(location),
            settings.prayAlarmOnOffList.getOrElse(alarmIndex) { false },
            TimeUnit.MILLISECONDS.toMinutes(settings.prayShiftTime.getOrElse(alarmIndex) { 0 }.toLong()).toString()
        )
    }

    /**
     * A null is24HourFormat means automatic and goes to getTimeUi; true and false force 24-hour or
     * 12-hour patterns in the app locale.
     */
    private fun formatTime(date: Date, is24HourFormat: Boolean?): String = when (is24HourFormat) {
        true -> SimpleDateFormat("HH:mm", LocaleUtil.getLocale(context)).format(date)
        false -> SimpleDateFormat("hh:mm a", LocaleUtil.getLocale(context)).format(date)
        else -> getTimeUi(date, context)
    }

    /**
     * "-" (one character) when no place is stored: the screens then offer to set one.
     */
    private fun placeName(location: LocationDataDB?): String {
        if (location == null) return "-"
        // Blank parts are dropped before joining, so city "Mecca" with a blank country gives
        // "Mecca"; with both blank, the coordinates are shown to four decimals.
        val name = listOf(location.locationCity, location.locationCountry)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        return name.ifEmpty { "%.4f, %.4f".format(location.latitude, location.longitude) }
    }

    /**
     * Cold flow: each collector runs its own loop, emitting at once and then every second until
     * the target is reached.
     */
    private fun timeLeft(target: Long): Flow<String> = flow {
        while (true) {
            // Clamped at zero, so a past time shows 00:00:00 and ends the loop.
            val left = (target - System.currentTimeMillis()).coerceAtLeast(0)
            // Hours are not wrapped at 24, so 90061000 ms left shows 25:01:01.
            emit(
                "%02d:%02d:%02d".format(
                    TimeUnit.MILLISECONDS.toHours(left),
                    TimeUnit.MILLISECONDS.toMinutes(left) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(left) % 60
                )
            )
            if (left == 0L) break
            delay(1000)
        }
    }

    /**
     * These are indices into prayNamesResources; AMSAK is 7, so toUi needs that list to hold at
     * least eight names.
     */
    private companion object {
        const val FAJR = 0
        const val MAGHRIB = 4
        const val IFTAR = 6
        const val AMSAK = 7
    }
}
