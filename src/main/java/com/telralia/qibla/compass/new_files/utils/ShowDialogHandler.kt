/*
 * Counts app launches in "Prayer_pref1" and uses the count to decide when to open the purchase
 * screen or a rate dialog. Each new handler bumps and stores the counter, so it should be created
 * once per launch. The purchase screen shows on every sixth launch while prIsNeeded is true. The
 * rate dialog shows on every sixteenth launch until "rated" is set, so launch 48 qualifies for
 * both.
 */
package com.telralia.qibla.compass.new_files.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import com.telralia.qibla.compass.new_files.ui.activities.PurchaseActivity
import com.telralia.qibla.compass.new_files.utils.services.PurchaseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowDialogHandler(val activity: Activity) {
    /**
     * This is a separate file from "Prayer_pref", where the "rated" flag lives.
     */
    private val sharedPreferences: SharedPreferences = activity.getSharedPreferences("Prayer_pref1", Context.MODE_PRIVATE)
    // Launch counter, incremented and stored each time a handler is created
     var start: Int = 1+sharedPreferences.getInt("startAppKey", 0)
    init {
        sharedPreferences.edit().putInt("startAppKey", start).apply()
    }
 suspend fun showNoAdDialog(prService: PurchaseService):Boolean{
     // Start values of 6, 12 or 18 give true; 7 gives false.
     val isPr=(start%6==0)
     Log.d("SDFSEFSE", "!!! "+isPr)
     val shouldShow = withContext(Dispatchers.IO) {
         // prIsNeeded is evaluated first on the IO dispatcher, so it runs on every call even when
         // isPr is false.
         prService.prIsNeeded() && isPr
     }
     if (shouldShow){
         activity.startActivity(Intent(activity, PurchaseActivity::class.java))
     }
     // The result is true only when PurchaseActivity was started.
     return shouldShow
    }


    suspend fun showRateUs()  {
        // Launches 16, 32, 48... qualify, and only while "rated" is unset in "Prayer_pref", where
        // RateDialog writes it.
        val shouldShowRateDialog = start % 16 == 0
        val rated = activity.getSharedPreferences("Prayer_pref", Context.MODE_PRIVATE).getBoolean("rated", false)


        if (shouldShowRateDialog && !rated) {
             // This is the RateDialog from the ui.dialogs package, not the one in this utils
             // package.
             com.telralia.qibla.compass.new_files.ui.dialogs.RateDialog(activity)
        }
    }
}
