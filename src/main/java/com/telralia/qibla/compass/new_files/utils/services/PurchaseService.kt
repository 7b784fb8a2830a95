/*
 * Wraps Google Play Billing subscriptions for two products and keeps their prices and the purchase
 * status in step with the app's local data. Construction opens one BillingClient, restores the
 * status through the use case and publishes both prices to the shared companion LiveData and
 * deferred. Each purchase entry point first checks the stored Prem flag, then reconnects, queries
 * one product and launches the billing flow on the given activity. Results come back through
 * onPurchasesUpdated, which acknowledges a new purchase, records the status, runs the pending
 * callback once and logs an analytics event.
 */
package com.telralia.qibla.compass.new_files.utils.services

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.Prem
import com.telralia.qibla.compass.new_files.domain.use_cases.UpdatePurchaseStatusUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Registered as the BillingClient's purchase listener and as its acknowledge-response listener, so
 * purchase results and acknowledgements for this client arrive here.
 */
open class PurchaseService(
    context: Context, private val database: AppDatabase, val updatePurchaseStatusUseCase: UpdatePurchaseStatusUseCase
) : PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    /**
     * Built once in init with pending purchases enabled; every purchase method reuses this client
     * and calls startConnection on it again.
     */
    val billingClient: BillingClient
    /**
     * Set by each purchase entry point before anything else; read only for the disconnection
     * toast.
     */
    var currentActivity: Activity? = null
    /**
     * Callback stored by createPurchases and cleared by handleDialog after it runs once.
     */
    var currentAction: (() -> Unit)? = null
    private val firebaseAnalytics: FirebaseAnalytics

    /**
     * Runs the suspend database check on the main dispatcher before each new connection is
     * started.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Runs once per instance: it restores the status and fetches both subscription prices without
     * waiting for any purchase call.
     */
    init {
        val params = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        billingClient = params
        val billingClientStateListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Reached only when setup returns OK; a failed setup leaves the status and the
                    // prices untouched.
                    updatePurchaseStatusUseCase.restore(billingClient)
                    val infoL: MutableList<String> = mutableListOf()
                    infoL.add(subTrial)
                    infoL.add(subId)
                    val inf = SkuDetailsParams.newBuilder()
                    inf.setSkusList(infoL).setType(BillingClient.SkuType.SUBS)

                    // The query's result code is not checked; a null list skips the loop entirely.
                    billingClient.querySkuDetailsAsync(inf.build()) { billingResult, skuDetailsList ->
                        skuDetailsList?.forEach {
                            if (it.sku == subTrial) {
                                // praise takes the price of whichever matching product comes first
                                // in the list; a later complete call on an already completed
                                // deferred returns false and leaves the value as it is, while the
                                // two LiveData fields keep the trial and the monthly price apart.
                                praise.complete(it.price)
                                priseLiveData.postValue(it.price)
                            } else if (it.sku == subId) {
                                praise.complete(it.price)
                                priseLiveData2.postValue(it.price)
                            }
                        }
                    }


                }

            }

            override fun onBillingServiceDisconnected() {}
        }
        params.startConnection(billingClientStateListener)
        firebaseAnalytics = Firebase.analytics
    }


    /**
     * Sends one PURCHASE analytics event that carries the product id, the price string and the raw
     * purchase data as content.
     */
    private fun firebaseLogPr(prId: String, pr: String, otherData: String) {
        val bundle = Bundle().apply {

            putString(
                FirebaseAnalytics.Param.ITEM_ID, prId
            )
            putString(
                FirebaseAnalytics.Param.PRICE, pr
            )
            putString(
                FirebaseAnalytics.Param.CONTENT, otherData
            )
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }


    // Falls back to a default Prem when nothing is stored yet
    suspend fun prIsNeeded(): Boolean {
        return (database.premDao().getPrem() ?: Prem()).prIdNeeded
    }

    /**
     * Picks the product by flag: true queries subId and false queries subTrial. Unlike the other
     * entry points, every returned detail launches a billing flow without its sku being compared.
     */
    fun createPurchase(activity: Activity, isForMonth: Boolean) {
        this.currentActivity = activity

        coroutineScope.launch {
            // A false prIsNeeded ends the coroutine before any connection is made, so no billing
            // UI appears.
            if (!prIsNeeded()) {
                return@launch
            }
            val billingClientStateListener = object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                        val infoL: MutableList<String> = mutableListOf()
                        if (isForMonth) {
                            infoL.add(subId)
                        } else {
                            infoL.add(subTrial)
                        }
                        val inf = SkuDetailsParams.newBuilder()
                        inf.setSkusList(infoL).setType(BillingClient.SkuType.SUBS)
                        billingClient.querySkuDetailsAsync(inf.build()) { billingResult, skuDetailsList ->
                            if (skuDetailsList == null) {
                                return@querySkuDetailsAsync
                            }
                            skuDetailsList.forEach {
                                val skuInfo =
                                    BillingFlowParams.newBuilder().setSkuDetails(it).build()
                                billingClient.launchBillingFlow(activity, skuInfo)
                            }
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            }
            billingClient.startConnection(billingClientStateListener)
        }
    }

    /**
     * Follows the same flow as createPurchase but chooses the product by trial, keeps only a
     * matching detail and records action to run after a successful or already owned purchase.
     */
    fun createPurchases(activity: Activity, trial: Boolean, action: (() -> Unit)?) {
        this.currentActivity = activity
        coroutineScope.launch {
            if (!prIsNeeded()) {
                return@launch
            }

            // Stored only after the prIsNeeded check passes, so a skipped purchase leaves any
            // earlier action in place.
            this@PurchaseService.currentAction = action


            val billingClientStateListener = object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val productId = if (trial) subTrial else subId

                        val infoL: MutableList<String> = mutableListOf()
                        infoL.add(productId)
                        val inf = SkuDetailsParams.newBuilder()
                        inf.setSkusList(infoL).setType(BillingClient.SkuType.SUBS)
                        billingClient.querySkuDetailsAsync(inf.build()) { billingResult, skuDetailsList ->
                            if (skuDetailsList == null) {
                                return@querySkuDetailsAsync
                            }
                            // Compares each sku so that only the requested product starts a flow,
                            // even if the query returns others.
                            skuDetailsList.forEach {
                                if (it.sku == productId) {
                                    val skuInfo =
                                        BillingFlowParams.newBuilder().setSkuDetails(it).build()
                                    billingClient.launchBillingFlow(activity, skuInfo)
                                }
                            }

                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            }
            billingClient.startConnection(billingClientStateListener)
        }
    }


    /**
     * Monthly-only variant, and the only entry point that reacts to a lost connection.
     */
    fun createPurchase(activity: Activity) {
        this.currentActivity = activity

        coroutineScope.launch {
            if (!prIsNeeded()) {
                return@launch
            }
            val billingClientStateListener = object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {


                        val infoL: MutableList<String> = mutableListOf()
                        infoL.add(subId)

                        val inf = SkuDetailsParams.newBuilder()
                        inf.setSkusList(infoL).setType(BillingClient.SkuType.SUBS)


                        billingClient.querySkuDetailsAsync(inf.build()) { billingResult, skuDetailsList ->
                            if (skuDetailsList == null) {
                                return@querySkuDetailsAsync
                            }
                            skuDetailsList.forEach {
                                if (it.sku == subId) {
                                    val skuInfo =
                                        BillingFlowParams.newBuilder().setSkuDetails(it).build()
                                    billingClient.launchBillingFlow(activity, skuInfo)
                                }
                            }


                        }

                    }
                }

                override fun onBillingServiceDisconnected() {
                    // Uses currentActivity, which was set at the top of this method, as the toast
                    // context.
                    Toast.makeText(currentActivity, "Please Check Your Internet Connection.", Toast.LENGTH_SHORT).show()
                }
            }
            billingClient.startConnection(billingClientStateListener)
        }
    }

    /**
     * Handles only ITEM_ALREADY_OWNED and OK; any other code, such as a cancelled flow, does
     * nothing and leaves currentAction pending.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                updatePurchaseStatusUseCase.update(false)
                handleDialog()
            }
            BillingClient.BillingResponseCode.OK -> {
                // Only the first purchase is handled, and a null or empty list returns early; for
                // example, a list of two purchases passes only the first one to handlePurchase.
                val pur =
                    purchases?.let {
                        if (it.isEmpty()) {
                            return
                        }
                        it.first()
                    } ?: return
                handlePurchase(pur)


            }
        }

    }

    /**
     * Runs the stored callback at most once, because clearing it stops a later update from
     * invoking it again.
     */
    private fun handleDialog() {
        currentAction?.invoke()
        currentAction = null
    }

    /**
     * Only a purchased, unacknowledged item changes anything; pending, unspecified and already
     * acknowledged purchases are left alone here.
     */
    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                if (!purchase.isAcknowledged) {
                    val asp =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    // Acknowledgement is asynchronous, and its response goes to
                    // onAcknowledgePurchaseResponse, which ignores it; the status update and the
                    // callback run without waiting for it.
                    billingClient.acknowledgePurchase(asp, this)
                    updatePurchaseStatusUseCase.update(false)
                    handleDialog()
                    // The price comes from priseLiveData's current value, or "empty" if init's
                    // price query has not posted yet.
                    firebaseLogPr(
                        purchase.orderId, priseLiveData.value ?: "empty", purchase.originalJson
                    )
                }
            }
            Purchase.PurchaseState.PENDING -> {}
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {}
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {}

    /**
     * Shared by every instance, so prices fetched by any one service reach all observers of these
     * fields.
     */
    companion object {
        val priseLiveData = MutableLiveData<String>()
        val priseLiveData2 = MutableLiveData<String>()
        const val subTrial = "sub_for_year"
        const val subId = "sub_for_month"
        /**
         * Can be completed only once for the life of the process, and awaiting it suspends until
         * the first price query posts a result.
         */
        val praise = CompletableDeferred<String>()
    }


}
