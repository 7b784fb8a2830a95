/*
 * Exposes app state to the UI as LiveData built from database flows and pray-data use-case flows,
 * and writes user choices back to the database in viewModelScope coroutines. Each read method
 * returns a new LiveData, so each observer starts its own collection of the underlying flow. Every
 * writer follows one pattern: it loads the single settings or theme row, falls back to a default
 * object when there is none, changes one field and saves the row. Purchases go straight to
 * purchaseService with the caller's Activity.
 */
package com.telralia.qibla.compass.new_files.ui.view_models

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.LocationDataDB
import com.telralia.qibla.compass.new_files.data.db.QiblaTheme
import com.telralia.qibla.compass.new_files.data.db.SettingsDB
import com.telralia.qibla.compass.new_files.domain.entities.AppCalculationMethod
import com.telralia.qibla.compass.new_files.domain.entities.SettingsUi
import com.telralia.qibla.compass.new_files.domain.use_cases.CalculatePrayTimeListUseCases
import com.telralia.qibla.compass.new_files.domain.use_cases.GetSettingsUiFromDbUseCases
import com.telralia.qibla.compass.new_files.domain.use_cases.PrayTimeUiData
import com.telralia.qibla.compass.new_files.domain.use_cases.UiPrayDataUseCase
import com.telralia.qibla.compass.new_files.utils.services.AlarmManagerUpdaterService
import com.telralia.qibla.compass.new_files.utils.services.LocationService
import com.telralia.qibla.compass.new_files.utils.services.PrayTimeUpdaterService
import com.telralia.qibla.compass.new_files.utils.services.PurchaseService
import com.telralia.qibla.compass.new_files.utils.services.PurchaseServiceOld
import com.batoulapps.adhan.HighLatitudeRule
import com.batoulapps.adhan.Madhab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Date

class MainViewModel(
    val database: AppDatabase,
    val locationUtil: LocationService,
    private val purchaseServiceOld: PurchaseServiceOld,
    private val purchaseService: PurchaseService,
    private val prayTimesUseCases: CalculatePrayTimeListUseCases,
    private val getSettingsUiFromDbUseCases: GetSettingsUiFromDbUseCases,
    private val prayDataUi: UiPrayDataUseCase,
    private val prayTimeUpdaterService: PrayTimeUpdaterService,
    private val updateAlarmManagerUpdaterService: AlarmManagerUpdaterService
) : ViewModel() {
    /**
     * Emits true while getLocationFlow yields an empty list, meaning no location is stored yet,
     * and false once one exists. flowOn sits before map, so only the DAO query runs on IO.
     */
    fun firstStart(): LiveData<Boolean> {
        return database
            .locationDao()
            .getLocationFlow()
            .flowOn(Dispatchers.IO)
            .map { it.isEmpty() }
            .asLiveData()
    }

    /**
     * Emits once if getPrayById finds the id. For a null result the LiveData never gets a value,
     * so its observers are never called.
     */
    fun getPrayTimeById(id: Int): LiveData<PrayTimeUiData> {
        return liveData {
            prayDataUi.getPrayById(id)?.let {
                emit(it)
            }
        }
    }

    /**
     * A missing settings row is converted from a default SettingsDB, so observers always receive a
     * SettingsUi. Here map comes before flowOn, so the conversion also runs on IO.
     */
    fun getSettings(): LiveData<SettingsUi> {
        return database.settingsDao().getSettingsFlow()
            .map {
                getSettingsUiFromDbUseCases.fromDbToUiData(
                    it ?: SettingsDB()
                )
            }.flowOn(Dispatchers.IO)
            .asLiveData()

    }

    /**
     * Null rows are dropped, so observers see only stored locations, and the cast after filter
     * cannot fail.
     */
    fun getLocationNameFlow(): LiveData<LocationDataDB> {
        return database.locationDao().getLastLocationFlow()
            .filter {
                it != null
            }.map { it as LocationDataDB }
            .flowOn(Dispatchers.IO)
            .asLiveData()

    }

    fun createPr(activity: Activity) {
        purchaseService.createPurchase(activity)
    }


    /**
     * The next-prayer flow runs upstream on IO, and its values reach observers as emitted.
     */
    fun getNextPrayTimeData() =
        prayDataUi.getNextPrayFlow()
            .flowOn(Dispatchers.IO)
            .asLiveData()

    /**
     * Read-modify-write of the settings row that stores the rule's enum name as text. When no row
     * exists, a default one is saved with only this field set.
     */
    fun changeLatitudeAdjustment(rule: HighLatitudeRule) {
        viewModelScope.launch(Dispatchers.IO) {
            val db = database.settingsDao().getSettings() ?: SettingsDB()
            db.highLatitudeRule = rule.name
            database.settingsDao().updateSettings(db)
        }
    }

    /**
     * Same pattern as changeLatitudeAdjustment, storing the Madhab enum name.
     */
    fun changeMadhab(madhab: Madhab) {
        viewModelScope.launch(Dispatchers.IO) {
            val db = database.settingsDao().getSettings() ?: SettingsDB()
            db.madHab = madhab.name
            database.settingsDao().updateSettings(db)
        }
    }

    /**
     * Same pattern, storing the AppCalculationMethod name. It is launched without an explicit
     * dispatcher, so it runs on viewModelScope's own.
     */
    fun changeCalculationMethod(method: AppCalculationMethod) {
        viewModelScope.launch {
            val db = database.settingsDao().getSettings() ?: SettingsDB()
            db.calculationMethod = method.name
            database.settingsDao().updateSettings(db)
        }
    }

    fun getPrayTimeListByDate(date: Date): LiveData<List<PrayTimeUiData>> {
        return prayDataUi.getFlowByDate(date)
            .flowOn(Dispatchers.IO).asLiveData()
    }

    fun getRamadanTimeByDate(date: Date): LiveData<List<PrayTimeUiData>> {
        return prayDataUi.getRamadanTimeByDate(date)
            .flowOn(Dispatchers.IO).asLiveData()
    }

    fun getNextRamadan(): LiveData<PrayTimeUiData> {
        return prayDataUi
            .getNextRamadan()
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    /**
     * Falls back to a default QiblaTheme when no theme row exists.
     */
    fun getQiblaThemeItem(): LiveData<QiblaTheme> {
        return database.qiblaThemeDao().getThemeFlow()
            .map { it ?: QiblaTheme() }
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    /**
     * Stores the compass resource id in the theme row, using a default theme when none exists, and
     * returns the launched Job.
     */
    fun updateQiblaRes(item: Int) = viewModelScope.launch(Dispatchers.IO) {
        val theme = database.qiblaThemeDao().getTheme() ?: QiblaTheme()
        theme.apply {
            this.compassRes = item
        }.let {
            database.qiblaThemeDao().updateTheme(it)
        }
    }


    /**
     * Same as updateQiblaRes, but for the needle resource id.
     */
    fun updateNeedleRes(item: Int) = viewModelScope.launch(Dispatchers.IO) {
        val theme = database.qiblaThemeDao().getTheme() ?: QiblaTheme()
        theme.apply {
            this.needleRes = item
        }.let {
            database.qiblaThemeDao().updateTheme(it)
        }
    }
}
