/*
 * Stand-in for the ad module's AdHelper. No ad network is served here, so no ad ever loads or
 * shows. What the module decides for itself stays real: premium state (through Prem) and
 * connectivity. Every callback that a screen waits on runs at once, as after a closed ad.
 */
package com.lanlevio.language.translator.free.speak.translate.ad_module

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class AdHelper(private val context: Context, private val prem: Prem) {

    /** True once an ad has loaded; with no ad network it stays false. */
    val adEventLiveData: LiveData<Boolean> = MutableLiveData(false)

    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Ads are due only for users without premium, and only when online. */
    suspend fun showAd(): Boolean = prem.prIsNeeded() && isOnline()

    suspend fun showInterstitial(activity: Activity, pr: Int, action: () -> Unit) = action()

    suspend fun showInterWhenLoaded(activity: Activity, action: () -> Unit) = action()

    suspend fun requestReward(activity: Activity, action: () -> Unit) = action()

    suspend fun showBanner(activity: Activity, view: View) {}

    suspend fun showBanner(activity: Activity, show: Boolean) {}

    suspend fun showNative(activity: Activity, view: View?, show: Boolean, big: Boolean = true) {}

    suspend fun showNative2(activity: Activity, view: View?, show: Boolean, big: Boolean) {}

    suspend fun showNative3(activity: Activity, view: View, ad: Any?, big: Boolean) {}

    suspend fun destroyNativeAd() {}
}
