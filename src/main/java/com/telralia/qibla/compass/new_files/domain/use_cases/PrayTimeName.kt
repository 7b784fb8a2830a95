/*
 * The six daily time slots, fajr through isha, in day order.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

enum class PrayTimeName {
    fajr, sunrise, dhuhr, asr, maghrib, isha
}
