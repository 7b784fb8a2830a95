/*
 * Routes ad requests from activities to the adService of the App application object, launching
 * each display call on one coroutine scope bound to the main dispatcher. Banner and native calls
 * check connectivity before launching. Interstitial calls pass the JavAction callback through to
 * run once the interstitial completes.
 */
package com.telralia.qibla.compass

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AdHelper {
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    fun showBanner(activity: Activity, show: Boolean) {
        val app = activity.application as App
        // Connectivity is read on the caller's thread before the coroutine starts.
        val isOnline = app.adService.isOnline()

        coroutineScope.launch {
            // For example, show true while offline passes false, so the banner is hidden.
            app.adService.showBanner(activity, show = show && isOnline)
        }
    }

    fun showInter(pr: Int, activity: Activity, javAction: JavAction){
        val app = activity.application as App
        coroutineScope.launch{
            app.adService.showInterstitial(activity, pr){
                javAction.onInterstitialDone()
            }
        }
    }

    fun showInterContext(pr: Int, activity: Activity, javAction: JavAction){
        // The cast throws if applicationContext is not an App.
        val app = activity.applicationContext as App
        coroutineScope.launch{
            app.adService.showInterstitial(activity, pr){
                javAction.onInterstitialDone()
            }
        }
    }

    fun getAdServiceLiveData(activity: Activity): LiveData<Boolean>{
        val app = activity.application as App
        return app.adService.adEventLiveData
    }

    fun showNative(activity: Activity, view: View? = null, show: Boolean) {
        val app = activity.application as App
        val isOnline = app.adService.isOnline()

        coroutineScope.launch {
            app.adService.showNative(activity, view, show = show && isOnline)
        }
    }
}
