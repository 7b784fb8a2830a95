package com.telralia.qibla.compass.new_files.domain.use_cases

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.Prem
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdatePurchaseStatusUseCase(private val appDatabase: AppDatabase, private val context: Context) {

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
     * Returns at once; the database write runs in its own coroutine on the IO scope. The purchased
     * flag that the themes, bead designs and ads read is stored at once.
     */
    fun update(prIsNeeded: Boolean){
        Utilities.getInstance(context).setPurchase(!prIsNeeded)
        scope.launch {
            appDatabase.premDao().updatePrem(Prem(0, prIsNeeded))
        }
    }
}
