package com.telralia.qibla.compass

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app-open ad: each time the app comes to the foreground (the process lifecycle's ON_START,
 * dispatched by AppOpenManager_LifecycleAdapter) an ad is due unless premium is owned or the device
 * is offline. The ad module has no app-open ad, so none is ever loaded or shown.
 */
class AppOpenManager(private val app: App) : LifecycleObserver {
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /** Whether an app-open ad was due at the last foreground start. */
    var adDue = false
        private set

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        scope.launch {
            adDue = app.adService.showAd()
        }
    }
}
