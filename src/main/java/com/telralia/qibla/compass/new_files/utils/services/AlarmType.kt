/*
 * Enum with two constants naming kinds of alarm time; it has no behaviour.
 */
package com.telralia.qibla.compass.new_files.utils.services

enum class AlarmType{
    MAIN_TIME , ALARM_TIME
}
