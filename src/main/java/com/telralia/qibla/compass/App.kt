/*
 * Sets up two dependency graphs. The first is a Dagger component, built lazily, that injects this
 * object and serves the Quran screens through getApplicationComponent. The second is Koin, started
 * in onCreate with mainModule plus an AdHelper single. WorkManager's configuration takes its
 * worker factory from the Dagger injection, which getWorkManagerConfiguration performs itself if
 * it runs first. The app-open ad observer is created last.
 */
package com.telralia.qibla.compass

import android.app.Application
import androidx.work.Configuration
import com.telralia.qibla.compass.core.worker.QuranWorkerFactory
import com.telralia.qibla.compass.di.component.application.ApplicationComponent
import com.telralia.qibla.compass.di.component.application.DaggerApplicationComponent
import com.telralia.qibla.compass.di.module.application.ApplicationModule
import com.telralia.qibla.compass.widget.BookmarksWidgetSubscriber
import javax.inject.Inject
import com.lanlevio.language.translator.free.speak.translate.ad_module.AdHelper
import com.telralia.qibla.compass.new_files.di.mainModule
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App : Application(), Configuration.Provider {

    // The Quran reader's Dagger graph, built on first use (a content provider may ask before
    // onCreate runs).
    private val quranComponent: ApplicationComponent by lazy {
        DaggerApplicationComponent.builder().applicationModule(ApplicationModule(this)).build()
    }
    @Inject lateinit var quranWorkerFactory: QuranWorkerFactory
    @Inject lateinit var bookmarksWidgetSubscriber: BookmarksWidgetSubscriber

    fun getApplicationComponent(): ApplicationComponent = quranComponent

    /**
     * Resolved from Koin on first read, so it can only be used after startKoin has run in
     * onCreate.
     */
    val adService: AdHelper by inject()
    lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()
        quranComponent.inject(this)
        startKoin {
            androidContext(this@App)
            modules(mainModule, module { single { AdHelper(androidContext(), get()) } })
        }
        // Created after startKoin because its foreground handler reads adService.
        appOpenManager = AppOpenManager(this)
    }

    override fun getWorkManagerConfiguration(): Configuration {
        // WorkManager may ask before onCreate has injected the graph.
        if (!::quranWorkerFactory.isInitialized) quranComponent.inject(this)
        return Configuration.Builder().setWorkerFactory(quranWorkerFactory).build()
    }
}
