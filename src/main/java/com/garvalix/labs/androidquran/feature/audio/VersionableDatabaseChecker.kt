package com.garvalix.labs.androidquran.feature.audio

/**
 * Reads the version of a downloaded timing database.
 */
interface VersionableDatabaseChecker {
  fun getVersionForDatabase(path: String): Int
}
