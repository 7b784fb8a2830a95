package com.telralia.qibla.compass.new_files.domain.use_cases

import com.android.billingclient.api.BillingClient
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.Prem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdatePurchaseStatusUseCase(private val appDatabase: AppDatabase) {

    private val scope = CoroutineScope(Dispatchers.IO + Job())

     /**
      * Any subscription found stores false and any in-app purchase stores false; only when both
      * lists are null or empty is true stored. Subscriptions are checked first, and the first
      * non-empty list ends the coroutine.
      */
     fun restore(billingClient: BillingClient) {
         scope.launch {

             val purchasesResultSubs = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
             purchasesResultSubs.purchasesList?.let {
                 if (it.isNotEmpty()) return@launch update(false)
             }

             val purchasesResultInApp =
                 billingClient.queryPurchases(BillingClient.SkuType.INAPP)
             purchasesResultInApp.purchasesList?.let {
                 if (it.isNotEmpty()) return@launch update(false)
             }
             update(true)
         }
    }

    /**
     * Returns at once; the database write runs in its own coroutine on the IO scope.
     */
    fun update(prIsNeeded: Boolean){
        scope.launch {
            appDatabase.premDao().updatePrem(Prem(0, prIsNeeded))
        }
    }
}
