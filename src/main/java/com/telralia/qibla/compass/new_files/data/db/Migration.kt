/*
 * Room migrations that each add one table; for a version-15 database Room runs both in order,
 * reaching version 17.
 */
package com.telralia.qibla.compass.new_files.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * These columns and NOT NULL flags must match QiblaTheme, or Room's schema check fails when the
 * database opens.
 */
val MIGRATION_15_16 = object : Migration(15,16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE qibla_theme (
                id INTEGER PRIMARY KEY NOT NULL,
                compassRes INTEGER NOT NULL,
                needleRes INTEGER NOT NULL
            )
        """.trimIndent()
        )
    }
}


/**
 * These columns mirror AlarmDb, under the same check.
 */
val MIGRATION_16_17 = object : Migration(16,17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE alarm (
                id INTEGER PRIMARY KEY NOT NULL,
                soundName TEXT NOT NULL,
                timeShift INTEGER NOT NULL
            )
        """.trimIndent()
        )
    }
}
