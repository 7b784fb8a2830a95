/*
 * Reports the version of the timing database at a given path, as read through its
 * SuraTimingDatabaseHandler.
 */
package com.telralia.qibla.compass.database

import com.garvalix.labs.androidquran.feature.audio.VersionableDatabaseChecker

import javax.inject.Inject

/**
 * Checks Audio Database Version
 */
class AudioDatabaseVersionChecker @Inject constructor() : VersionableDatabaseChecker {
  override fun getVersionForDatabase(path: String): Int {
    return SuraTimingDatabaseHandler.getDatabaseHandler(path).version
  }
}
