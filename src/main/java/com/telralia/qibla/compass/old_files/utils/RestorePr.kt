/*
 * Sets the PrHelper.prefPrId flag in the "key1" preferences from the purchases the billing client
 * reports: false when any subscription or in-app purchase exists, true when neither does. The work
 * runs in a coroutine on Dispatchers.IO, so restore returns before the flag is written.
 */
package com.telralia.qibla.compass.old_files.utils

import android.content.Context
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object RestorePr {
     private val scope = CoroutineScope(Dispatchers.IO + Job())

    fun restore(billingClient: BillingClient, context: Context) {
        val sharedPref = context.getSharedPreferences(
            "key1", Context.MODE_PRIVATE
        )

        scope.launch {
            val subPurchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            // A subscription alone settles the result, so the in-app query is skipped.
            if (!subPurchases.purchasesList.isNullOrEmpty()) {
                sharedPref.edit().putBoolean(PrHelper.prefPrId, false).apply()
                return@launch
            } else {
                val inAppPurchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP)

                if (!inAppPurchases.purchasesList.isNullOrEmpty()) {
                    sharedPref.edit().putBoolean(PrHelper.prefPrId, false).apply()
                } else {
                    sharedPref.edit().putBoolean(PrHelper.prefPrId, true).apply()
                }
            }
        }
    }
}
