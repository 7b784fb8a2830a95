/*
 * Registers the app's dependency graph with Koin: one shared Room database, the use cases that
 * read and compute from it, the location, purchase, alarm and prayer-time services, and the two
 * view models. Koin resolves each get() by the requested parameter type when an object is first
 * asked for, so declaration order here does not matter. A single definition yields one shared
 * instance, while a factory definition builds a new object on every lookup.
 */
package com.telralia.qibla.compass.new_files.di

import androidx.room.Room
import com.lanlevio.language.translator.free.speak.translate.ad_module.Prem
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.domain.use_cases.CalculatePrayTimeListUseCases
import com.telralia.qibla.compass.new_files.domain.use_cases.GetLocationFromAddressUseCase
import com.telralia.qibla.compass.new_files.domain.use_cases.GetLocationNameUseCase
import com.telralia.qibla.compass.new_files.domain.use_cases.GetSettingsUiFromDbUseCases
import com.telralia.qibla.compass.new_files.domain.use_cases.SaveLocationToDbUseCase
import com.telralia.qibla.compass.new_files.domain.use_cases.SendNotificationUseCases
import com.telralia.qibla.compass.new_files.domain.use_cases.UiPrayDataUseCase
import com.telralia.qibla.compass.new_files.domain.use_cases.UpdatePurchaseStatusUseCase
import com.telralia.qibla.compass.new_files.ui.view_models.MainViewModel
import com.telralia.qibla.compass.new_files.ui.view_models.SettingsViewModel
import com.telralia.qibla.compass.new_files.utils.GmailSender
import com.telralia.qibla.compass.new_files.utils.PremImpl
import com.telralia.qibla.compass.new_files.utils.UpdateUtil
import com.telralia.qibla.compass.new_files.utils.services.AlarmManagerUpdaterService
import com.telralia.qibla.compass.new_files.utils.services.LocationService
import com.telralia.qibla.compass.new_files.utils.services.PrayTimeUpdaterService
import com.telralia.qibla.compass.new_files.utils.services.PurchaseService
import com.telralia.qibla.compass.new_files.utils.services.PurchaseServiceOld
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {

    // With fallbackToDestructiveMigration, Room drops and recreates the tables when the schema
    // version changes and no migration is supplied, so stored data is lost instead of the app
    // crashing.
    single {
        Room.databaseBuilder(
            androidApplication(),
            AppDatabase::class.java, "AppDatabase"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    single { UpdateUtil(androidApplication()) }

    // Because this is a factory, every consumer gets its own UiPrayDataUseCase, and each one also
    // gets a fresh CalculatePrayTimeListUseCases from the factory below.
    factory {
        UiPrayDataUseCase(
            appDatabase = get(),
            context = androidApplication(),
            calculatePrayTimeListUseCases = get()
        )
    }

    // This use case is a single, unlike the neighbouring factories, so every consumer shares one
    // instance.
    single {
        GetSettingsUiFromDbUseCases(
            context = androidApplication()
        )
    }

    factory {
        SendNotificationUseCases()
    }

    factory {
        SaveLocationToDbUseCase(get())
    }

    factory {
        UpdatePurchaseStatusUseCase(get(), androidApplication())
    }

    factory {
        GetLocationNameUseCase(androidApplication())
    }

    factory {
        GetLocationFromAddressUseCase(androidApplication())
    }

    factory {
        CalculatePrayTimeListUseCases(
            database = get(),
            getSettingsUiFromDbUseCases = get()
        )
    }

    // Each get() here is resolved by the constructor parameter's type, so any factory-backed
    // dependency is created once and then kept for the lifetime of this singleton.
    single {
        AlarmManagerUpdaterService(
            context = androidApplication(),
            appDatabase = get(),
            prayTimesUseCases = get(),
            uiPrayTime = get()
        )
    }

    single {

        LocationService(
            saveLocationToDbUseCase = get(),
            context = androidApplication(),
            getLocationNameUseCase = get(),
            getLocationFromAddressUseCase = get(),
            appDataBase = get()
        )
    }
    // The old and new purchase services are separate singletons, and MainViewModel receives both.
    single {
        PurchaseServiceOld(
            context = androidApplication(),
            appDatabase = get(),
            updatePurchaseStatusUseCase = get()
        )
    }
    single {
        PurchaseService(
            context = androidApplication(),
            database = get(),
            updatePurchaseStatusUseCase = get()
        )
    }

    // The binding is registered under the Prem interface only, so consumers must request Prem
    // rather than PremImpl.
    single<Prem> {
        PremImpl(get())
    }

    // The positional get() calls are matched by the constructor's parameter types, not by their
    // order.
    single {
        PrayTimeUpdaterService(
            get(),
            get()
        )
    }

    single { GmailSender(androidApplication()) }

    // The viewModel definition ties each instance to the lifecycle of the screen that requests it,
    // rather than sharing it app-wide.
    viewModel {
        MainViewModel(
            database = get(),
            locationUtil = get(),
            purchaseServiceOld = get(),
            purchaseService = get(),
            prayTimesUseCases = get(),
            getSettingsUiFromDbUseCases = get(),
            prayDataUi = get(),
            prayTimeUpdaterService = get(),
            updateAlarmManagerUpdaterService = get()

        )
    }

    viewModel {
        SettingsViewModel(
            get(), get()
        )
    }

}
