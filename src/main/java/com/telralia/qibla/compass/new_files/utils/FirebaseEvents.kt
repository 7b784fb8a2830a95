package com.telralia.qibla.compass.new_files.utils

import android.os.Bundle

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Thin wrapper over Firebase Analytics: each method logs one fixed event name. The string is the
 * key reports group by, so changing it starts a new event series.
 */
object FirebaseEvents {
    /**
     * Resolved once, the first time any member of this object is touched, and shared by every
     * method.
     */
    private val firebaseAnalytics = Firebase.analytics

    fun assalamuAleikumOpened() {
        val event = "assalamu_aleikum_opened"
        firebaseAnalytics.logEvent(event, null)
    }


    fun assalamu_aleikum_skip() {
        val event = "assalamu_aleikum_skip"
        firebaseAnalytics.logEvent(event, null)
    }

    fun assalamu_aleikum_location_success() {
        // "assalamu_aleikum_location_success" is 33 characters, inside Firebase's 40-character
        // limit on event names; keep new names under it.
        val event = "assalamu_aleikum_location_success"
        firebaseAnalytics.logEvent(event, null)
    }


    fun assalamu_aleikum_location_fail() {
        val event = "assalamu_aleikum_location_fail"
        firebaseAnalytics.logEvent(event, null)
    }

    fun main_screen_opened() {
        val event = "main_screen_opened"
        firebaseAnalytics.logEvent(event, null)
    }

    fun acess_push_success() {
        val event = "acess_push_success"
        firebaseAnalytics.logEvent(event, null)
    }

    fun acess_push_close() {
        val event = "acess_push_close"
        firebaseAnalytics.logEvent(event, null)
    }

    /**
     * Logs the same "prayer_time_opened" name as prayerTimeOpened(), so reports cannot tell the
     * two callers apart.
     */
    fun prayer_time_opened() {
        val event = "prayer_time_opened"
        firebaseAnalytics.logEvent(event, null)
    }

    fun pop_up_location_success() {
        val event = "pop_up_location_success"
        firebaseAnalytics.logEvent(event, null)
    }

    fun pop_up_location_fail() {
        val event = "pop_up_location_fail"
        firebaseAnalytics.logEvent(event, null)
    }

    fun pop_up_location_close() {
        val event = "pop_up_location_close"
        firebaseAnalytics.logEvent(event, null)
    }

    fun location_mannualy_succeess() {
        val event = "location_mannualy_succeess"
        firebaseAnalytics.logEvent(event, null)
    }

    fun push_off() {
        val event = "push_off"
        firebaseAnalytics.logEvent(event, null)
    }

    /**
     * The method name and the logged name differ; reports show "tap_back_alarm_screen".
     */
    fun back_secreen() {
        val event = "tap_back_alarm_screen"
        firebaseAnalytics.logEvent(event, null)
    }

    fun acess_push_opened() {
        val event = "acess_push_opened"
        firebaseAnalytics.logEvent(event, null)
    }

    fun select_manually() {
        val event = "select_manually"
        firebaseAnalytics.logEvent(event, null)
    }

    fun push_namaz_opened() {
        val event = "push_namaz_opened"
        firebaseAnalytics.logEvent(event, null)
    }

    /**
     * The per-prayer on/off loggers are private and reachable only through alarmOnOf.
     */
    private fun fajer_on() {
        val event = "fajer_on"
        firebaseAnalytics.logEvent(event, null)
    }

    private fun sunrise_on() {
        val event = "sunrise_on"
        firebaseAnalytics.logEvent(event, null)
    }

    private fun dhuhr_on() {
        val event = "dhuhr_on"
        firebaseAnalytics.logEvent(event, null)
    }

    private fun asar_on() {
        val event = "asar_on"
        firebaseAnalytics.logEvent(event, null)
    }

    private fun maghrib_on() {
        val event = "maghrib_on"
        firebaseAnalytics.logEvent(event, null)
    }

    private fun isha_on() {
        val event = "isha_on"
        firebaseAnalytics.logEvent(event, null)
    }

    private fun fajer_off() {
        val event = "fajer_off"
        firebaseAnalytics.logEvent(event, null)
    }

    private fun sunrise_off() {
        val event = "sunrise_off"
        firebaseAnalytics.logEvent(event, null)
    }

    private fun dhuhr_off() {
        val event = "dhuhr_off"
        firebaseAnalytics.logEvent(event, null)
    }

    private fun asar_off() {
        val event = "asar_off"
        firebaseAnalytics.logEvent(event, null)
    }

    private fun maghrib_off() {
        val event = "maghrib_off"
        firebaseAnalytics.logEvent(event, null)
    }

    private fun isha_off() {
        val event = "isha_off"
        firebaseAnalytics.logEvent(event, null)
    }


    //__________________________Quran___________________________

    fun quranDownloadFiles() {
        firebaseAnalytics.logEvent("quranDownloadFiles", null)
    }

    fun quranActivityOpen() {
        firebaseAnalytics.logEvent("quranActivityOpen", null)
    }

    /**
     * Logs "quranPageOpened", not the method name.
     */
    fun quranPageScreen() {
        firebaseAnalytics.logEvent("quranPageOpened", null)
    }

    fun quranSettingOpened() {
        firebaseAnalytics.logEvent("quranSettingOpened", null)
    }

    fun nightModeOn() {
        firebaseAnalytics.logEvent("nightModeOn", null)
    }

    fun nightModeOff() {
        firebaseAnalytics.logEvent("nightModeOff", null)
    }

    fun backPressedToQuranScreen() {
        firebaseAnalytics.logEvent("backpressed_to_quran_screen", null)
    }

    fun backPressedToMainScreen() {
        firebaseAnalytics.logEvent("backpressed_to_main_screen", null)
    }

    fun downloadPageOpened() {
        firebaseAnalytics.logEvent("download_page_opened", null)
    }

    fun qiblaCompass() {
        firebaseAnalytics.logEvent("qibla_compass_opened", null)
    }

    fun kaabaScreen() {
        firebaseAnalytics.logEvent("kaaba_screen_opened", null)
    }

    fun mosqueScreen() {
        firebaseAnalytics.logEvent("mosque_screen_opened", null)
    }

    fun finderScreen() {
        firebaseAnalytics.logEvent("finder_screen_opened", null)
    }

    fun halalScreen() {
        firebaseAnalytics.logEvent("halal_screen_opened", null)
    }

    fun quranIconClick() {
        firebaseAnalytics.logEvent("quranIconClick", null)
    }

    fun duaaScreen() {
        firebaseAnalytics.logEvent("duaa_screen_opened", null)
    }

    fun prayerTimeOpened() {
        firebaseAnalytics.logEvent("prayer_time_opened", null)
    }

    fun allahNamesScreen() {
        firebaseAnalytics.logEvent("allah_names_opened", null)
    }

    fun tasbeehScreen() {
        firebaseAnalytics.logEvent("tasbeeh_screen_opened", null)
    }

    fun calendarScreen() {
        firebaseAnalytics.logEvent("calendar_screen_opened", null)
    }

    fun hadeethScreen() {
        firebaseAnalytics.logEvent("hadeeth_screen_opened", null)
    }

    fun pillarScreen() {
        firebaseAnalytics.logEvent("pillar_screen_opened", null)
    }

    fun converterScreen() {
        firebaseAnalytics.logEvent("converter_screen_opened", null)
    }

    fun compass_page_opened() {
        firebaseAnalytics.logEvent("compass_page_opened", null)
    }

    fun arrow_page_opened() {
        firebaseAnalytics.logEvent("arrow_page_opened", null)
    }

    fun map_page_opened() {
        firebaseAnalytics.logEvent("map_page_opened", null)
    }

    /**
     * These event names are camelCase, unlike the snake_case names above; reports match names
     * exactly, so keep each spelling as it is.
     */
    fun dontWorkCompass(){ firebaseAnalytics.logEvent("dontWorkCompass", null) }

    fun dontWorkSoundAzan(){ firebaseAnalytics.logEvent("dontWorkSoundAzan", null) }

    fun noAccuratePrayerTimes(){ firebaseAnalytics.logEvent("noAccuratePrayerTimes", null) }

    fun tooMuchAds(){ firebaseAnalytics.logEvent("tooMuchAds", null) }

    fun noTranslationQuran(){ firebaseAnalytics.logEvent("noTranslationQuran", null) }

    fun compassTheme(name: String) {
        val bundle = Bundle()
        bundle.putString("compass_icon", name)
        // Event name and parameter key differ: "compass_theme_is" carries the value under
        // "compass_icon".
        firebaseAnalytics.logEvent("compass_theme_is", bundle)
    }

    fun tasbeehIcon(name: String) {
        val bundle = Bundle()
        bundle.putString("tasbeeh_icon", name)
        firebaseAnalytics.logEvent("tasbeeh_icon", bundle)
    }

    fun logScreen(className: String) {
        val bundle = Bundle().apply {
            putString("screen_class", className)
        }
        // "screen_view" and "screen_class" are Firebase's reserved screen event and parameter
        // names, so these land in its screen reports.
        firebaseAnalytics.logEvent("screen_view", bundle)
    }


    // indexItem: 0 fajr, 1 sunrise, 2 dhuhr, 3 asr, 4 maghrib, 5 isha
    fun alarmOnOf(indexItem: Int, value: Boolean) {
        // There is no else branch: an index outside 0..5 logs nothing.
        when (indexItem) {

            0 -> {
                if (value) {
                    fajer_on()
                } else {
                    fajer_off()
                }
            }

            1 -> {
                if (value) {
                    sunrise_on()
                } else {
                    sunrise_off()
                }
            }

            2 -> {
                if (value) {
                    dhuhr_on()
                } else {
                    dhuhr_off()
                }
            }

            3 -> {
                if (value) {
                    asar_on()
                } else {
                    asar_off()
                }
            }

            4 -> {
                if (value) {
                    maghrib_on()
                } else {
                    maghrib_off()
                }
            }

            5 -> {
                if (value) {
                    isha_on()
                } else {
                    isha_off()
                }
            }
        }
    }
}
