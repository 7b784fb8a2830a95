/*
 * Declares three enum constants with no fields or methods.
 */
package com.telralia.qibla.compass.di

enum class ShareDiEnum {
    DATABASE,
    AlarmManagerUpdater,
    LOCATION_UTIL,
}
