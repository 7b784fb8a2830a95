/*
 * Room database at schema version 17 over six entity tables, where each abstract accessor returns
 * the DAO that Room generates for one table.
 */
package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telralia.qibla.compass.data.db.typeConverter.BooleanListTypeConverters
import com.telralia.qibla.compass.data.db.typeConverter.IntListTypeConverters

/**
 * Raising this version needs a matching Migration, as MIGRATION_15_16 and MIGRATION_16_17 bring
 * older schemas up to 17.
 */
@Database(
    entities = [LocationDataDB::class, PrayTimeDB::class, Prem::class, QiblaTheme::class,
        AlarmDb::class, SettingsDB::class],
    version = 17
)
@TypeConverters(IntListTypeConverters::class, BooleanListTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun locationDao() : LocationDao
    abstract fun prayTimeDao() : PrayTimeDao
    abstract fun settingsDao() : SettingsDao
    abstract fun premDao() : PremDao
    abstract fun qiblaThemeDao() : QiblaThemeDao
    abstract fun alarmDao() : AlarmDao
}
