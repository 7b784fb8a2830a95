package com.telralia.qibla.compass.new_files.ui.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.SettingsDB
import com.telralia.qibla.compass.new_files.domain.entities.Language
import com.telralia.qibla.compass.new_files.domain.entities.SettingsUi
import com.telralia.qibla.compass.new_files.domain.use_cases.GetSettingsUiFromDbUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Writes the settings row, and holds the state of the settings bottom sheet (title, list, action,
 * current id) that SettingsFragment fills and Dialog shows.
 */
class SettingsViewModel(
    private val database: AppDatabase,
    private val getSettingsUiFromDbUseCases: GetSettingsUiFromDbUseCases
) : ViewModel() {

    var title: String = ""
    var list: List<String> = emptyList()
    var action: (Int) -> Unit = {}
    var currentId: Int = 0

    val languageList: LiveData<List<Language>> = liveData(Dispatchers.IO) {
        emit(getSettingsUiFromDbUseCases.getLanguages().languages)
    }

    /**
     * Reads the stored row (or the defaults), lets action change it and writes it back.
     */
    fun saveToDatabase(action: (SettingsDB) -> SettingsDB) {
        viewModelScope.launch(Dispatchers.IO) {
            val settings = database.settingsDao().getSettings() ?: SettingsDB()
            database.settingsDao().updateSettings(action(settings))
        }
    }

    /**
     * The same through SettingsUi; action runs on the caller's thread, the database work on IO.
     * Fields that SettingsUi doesn't hold (the per-prayer shifts and switches) are kept.
     */
    suspend fun saveToDatabaseUiData(action: (SettingsUi) -> SettingsUi) {
        val stored = withContext(Dispatchers.IO) {
            database.settingsDao().getSettings() ?: SettingsDB()
        }
        val ui = action(getSettingsUiFromDbUseCases.fromDbToUiData(stored))
        val settings = getSettingsUiFromDbUseCases.fromUiToDbData(ui).copy(
            prayShiftTime = stored.prayShiftTime,
            prayAlarmOnOffList = stored.prayAlarmOnOffList
        )
        withContext(Dispatchers.IO) {
            database.settingsDao().updateSettings(settings)
        }
    }

    /**
     * The time shift of prayer index, in minutes.
     */
    fun getMinShiftById(index: Int): LiveData<Int> = liveData(Dispatchers.IO) {
        val settings = database.settingsDao().getSettings() ?: SettingsDB()
        emit(TimeUnit.MILLISECONDS.toMinutes(settings.prayShiftTime[index].toLong()).toInt())
    }
}
