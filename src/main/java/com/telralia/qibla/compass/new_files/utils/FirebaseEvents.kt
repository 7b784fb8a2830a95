/*
 * Sends named analytics events to Firebase Analytics through one shared object, so screens and
 * dialogs call a method instead of writing event strings. Most methods log a fixed event name with
 * no parameters. compassTheme, tasbeehIcon and logScreen instead attach one string parameter in a
 * Bundle. The per-prayer on/off loggers are private and are reached only through alarmOnOf, which
 * picks one of them from an index and a flag. Every method uses the single analytics instance held
 * in firebaseAnalytics, and no call order is required.
 */
package com.telralia.qibla.compass.new_files.utils

import android.os.Bundle

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FirebaseEvents {
    /**
     * Created when the object is first used, then shared by every logging method below.
     */
    private val firebaseAnalytics = Firebase.analytics

    /**
     * Passing null as the parameters means the event carries only its name; the same holds for
     * every fixed-name method in this object.
     */
    fun assalamuAleikumOpened() {
        firebaseAnalytics.logEvent("assalamu_aleikum_opened", null)
    }


    fun assalamu_aleikum_skip() {
        firebaseAnalytics.logEvent("assalamu_aleikum_skip", null)
    }

    fun assalamu_aleikum_location_success() {
        firebaseAnalytics.logEvent("assalamu_aleikum_location_success", null)
    }


    fun assalamu_aleikum_location_fail() {
        firebaseAnalytics.logEvent("assalamu_aleikum_location_fail", null)
    }

    fun main_screen_opened() {
        firebaseAnalytics.logEvent("main_screen_opened", null)
    }

    fun acess_push_success() {
        firebaseAnalytics.logEvent("acess_push_success", null)
    }

    fun acess_push_close() {
        firebaseAnalytics.logEvent("acess_push_close", null)
    }

    /**
     * Logs the same event name as prayerTimeOpened, so calls to either method are counted together
     * in reports.
     */
    fun prayer_time_opened() {
        firebaseAnalytics.logEvent("prayer_time_opened", null)
    }

    fun pop_up_location_success() {
        firebaseAnalytics.logEvent("pop_up_location_success", null)
    }

    fun pop_up_location_fail() {
        firebaseAnalytics.logEvent("pop_up_location_fail", null)
    }

    fun pop_up_location_close() {
        firebaseAnalytics.logEvent("pop_up_location_close", null)
    }

    fun location_mannualy_succeess() {
        firebaseAnalytics.logEvent("location_mannualy_succeess", null)
    }

    fun push_off() {
        firebaseAnalytics.logEvent("push_off", null)
    }

    /**
     * The logged name, tap_back_alarm_screen, is not the method name, and reports show only the
     * logged string.
     */
    fun back_secreen() {
        firebaseAnalytics.logEvent("tap_back_alarm_screen", null)
    }

    fun acess_push_opened() {
        firebaseAnalytics.logEvent("acess_push_opened", null)
    }

    fun select_manually() {
        firebaseAnalytics.logEvent("select_manually", null)
    }

    fun push_namaz_opened() {
        firebaseAnalytics.logEvent("push_namaz_opened", null)
    }

    /**
     * The twelve per-prayer loggers from here to isha_off are private and run only from alarmOnOf.
     */
    private fun fajer_on() {
        firebaseAnalytics.logEvent("fajer_on", null)
    }

    private fun sunrise_on() {
        firebaseAnalytics.logEvent("sunrise_on", null)
    }

    private fun dhuhr_on() {
        firebaseAnalytics.logEvent("dhuhr_on", null)
    }

    private fun asar_on() {
        firebaseAnalytics.logEvent("asar_on", null)
    }

    private fun maghrib_on() {
        firebaseAnalytics.logEvent("maghrib_on", null)
    }

    private fun isha_on() {
        firebaseAnalytics.logEvent("isha_on", null)
    }

    private fun fajer_off() {
        firebaseAnalytics.logEvent("fajer_off", null)
    }

    private fun sunrise_off() {
        firebaseAnalytics.logEvent("sunrise_off", null)
    }

    private fun dhuhr_off() {
        firebaseAnalytics.logEvent("dhuhr_off", null)
    }

    private fun asar_off() {
        firebaseAnalytics.logEvent("asar_off", null)
    }

    private fun maghrib_off() {
        firebaseAnalytics.logEvent("maghrib_off", null)
    }

    private fun isha_off() {
        firebaseAnalytics.logEvent("isha_off", null)
    }


    //__________________________Quran___________________________

    fun quranDownloadFiles() {
        firebaseAnalytics.logEvent("quranDownloadFiles", null)
    }

    fun quranActivityOpen() {
        firebaseAnalytics.logEvent("quranActivityOpen", null)
    }

    /**
     * Reports quranPageOpened rather than the method's own name.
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

    /**
     * From here on, event strings mix snake_case and camelCase; only the string passed to logEvent
     * appears in reports, so renaming a method does not change its event.
     */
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

    fun dontWorkCompass(){ firebaseAnalytics.logEvent("dontWorkCompass", null) }

    fun dontWorkSoundAzan(){ firebaseAnalytics.logEvent("dontWorkSoundAzan", null) }

    fun noAccuratePrayerTimes(){ firebaseAnalytics.logEvent("noAccuratePrayerTimes", null) }

    fun tooMuchAds(){ firebaseAnalytics.logEvent("tooMuchAds", null) }

    fun noTranslationQuran(){ firebaseAnalytics.logEvent("noTranslationQuran", null) }

    /**
     * Example: compassTheme("gold") logs compass_theme_is with the parameter compass_icon = gold.
     */
    fun compassTheme(name: String) {
        val bundle = Bundle()
        bundle.putString("compass_icon", name)
        firebaseAnalytics.logEvent("compass_theme_is", bundle)
    }

    /**
     * The event name and the parameter key are both tasbeeh_icon.
     */
    fun tasbeehIcon(name: String) {
        val bundle = Bundle()
        bundle.putString("tasbeeh_icon", name)
        firebaseAnalytics.logEvent("tasbeeh_icon", bundle)
    }

    /**
     * Uses the screen_view event and screen_class parameter names that Firebase Analytics defines
     * for screen tracking, so the given class name appears in its screen reports.
     */
    fun logScreen(className: String) {
        val bundle = Bundle().apply {
            putString("screen_class", className)
        }
        firebaseAnalytics.logEvent("screen_view", bundle)
    }


    // indexItem: 0 fajr, 1 sunrise, 2 dhuhr, 3 asr, 4 maghrib, 5 isha
    fun alarmOnOf(indexItem: Int, value: Boolean) {
        // An index outside 0..5 matches no branch and logs nothing. Inside that range, true picks
        // the _on event and false picks the _off one; for example, alarmOnOf(3, false) logs
        // asar_off.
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
