/*
 * Enum of five constants naming pieces of prayer data; it has no fields or logic.
 */
package com.telralia.qibla.compass.new_files.utils.services

enum class PrayIntentData {
    PRAY_ID ,
    PRAY_NAME_RES ,
    DATE_LONG,
    PRAY_TEXT,
    PRAY_SOUND
}
