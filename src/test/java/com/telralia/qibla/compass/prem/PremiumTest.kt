/*
 * Robolectric tests of the premium flow: the no-ads prompt that opens the purchase screen, the
 * purchase screen's plan buttons, the unlock that follows a paid purchase, and the header switch
 * in PreviewActivity. Each test builds an activity, drives its views, and then reads shared state
 * through Koin's get() (Prem, PurchaseService, AdHelper, PurchaseServiceOld) and through the
 * purchased flag in Utilities. A purchase counts as paid only when a test hands owned to the
 * service itself.
 */
package com.telralia.qibla.compass.prem

import android.app.Activity
import android.net.ConnectivityManager
import androidx.appcompat.widget.SwitchCompat
import com.android.billingclient.api.*
import com.lanlevio.language.translator.free.speak.translate.ad_module.AdHelper
import com.lanlevio.language.translator.free.speak.translate.ad_module.Prem
import com.telralia.qibla.compass.AppTest
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.ui.activities.*
import com.telralia.qibla.compass.new_files.utils.ShowDialogHandler
import com.telralia.qibla.compass.new_files.utils.services.*
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.get
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A subscription that the store answers as owned; only a test's own call hands it in. */
val owned = Purchase("""{"orderId":"o","purchaseState":0,"purchaseToken":"t","acknowledged":false}""", "")

/** A store that holds [owned] as a subscription, for restore. */
fun storeOwningSubscription() = object : BillingClient() {
    // Only the subscription type reports owned. Any other type gets an empty list, and both come
    // with a default BillingResult.
    override fun queryPurchases(type: String) =
        Purchase.PurchasesResult(BillingResult(), if (type == BillingClient.SkuType.SUBS) listOf(owned) else emptyList())
    override fun getConnectionState() = 0
    override fun isReady() = true
    override fun isFeatureSupported(f: String) = TODO()
    override fun launchBillingFlow(a: Activity, p: BillingFlowParams) = TODO()
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = TODO()
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = TODO()
    override fun endConnection() = TODO()
    override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = TODO()
    override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = TODO()
    override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = TODO()
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = TODO()
    override fun startConnection(l: BillingClientStateListener) = TODO()
}

@RunWith(RobolectricTestRunner::class)
class PremiumTest : AppTest() {
    /**
     * The same application instance is used for the app-open manager, for Utilities and for the
     * connectivity service, so all three share one state.
     */
    private val app = app()
    /**
     * Blocks on Prem's suspend check so that a test can assert it directly or poll it inside
     * waitUntil.
     */
    private fun needed() = runBlocking { get<Prem>().prIsNeeded() }

    @Test
    fun everySixthLaunchOpensPurchaseScreen() {
        val a = buildActivity(PreviewActivity::class.java).setup().get()
        // Six handlers are created in order on one activity. The assertions rely on the sixth of
        // them being the one whose showNoAdDialog returns true and starts PurchaseActivity.
        val launches = List(6) { ShowDialogHandler(a) }
        assertFalse(runBlocking { launches[4].showNoAdDialog(get()) })
        assertTrue(runBlocking { launches[5].showNoAdDialog(get()) })
        assertEquals(PurchaseActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun purchaseScreenStartsPlanAndPaidPurchaseUnlocks() {
        val a = buildActivity(PurchaseActivity::class.java).setup().get()
        // Publishing a price rewrites the month button as the price followed by prem_no_trial.
        PurchaseService.priseLiveData2.value = "2 USD"
        assertEquals("2 USD " + a.getString(R.string.prem_no_trial), a.binding.btnMonth.text.toString())
        // Once the month plan is checked, the seven-days button becomes the continue button that
        // starts the purchase.
        a.binding.btnMonth.isChecked = true
        assertEquals(a.getString(R.string.prem_continue), a.binding.btnSevenDays.text.toString())
        // Before any purchase, onStart makes an app-open ad due. After the purchase, the same call
        // must leave it not due.
        app.appOpenManager.onStart()
        waitUntil { app.appOpenManager.adDue }
        a.binding.btnSevenDays.performClick()
        val service = get<PurchaseService>()
        // currentAction becomes non-null once the click has started a purchase, and premium is
        // still needed until the store's answer arrives.
        waitUntil { service.currentAction != null }
        assertTrue(needed())
        // No store here: the test itself reports the plan as paid.
        service.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(owned))
        // An OK response carrying owned finishes the purchase screen and sets Utilities' purchased
        // flag within the same call.
        assertTrue(a.isFinishing && Utilities.getInstance(app).isPurchased)
        // Prem's answer is polled rather than read once, because it only has to turn false
        // eventually.
        waitUntil { !needed() }
        assertFalse(runBlocking { get<AdHelper>().showAd() })
        app.appOpenManager.onStart()
        waitUntil { !app.appOpenManager.adDue }
        // With start at 6, a non-buyer would get the screen-opening launch, so false here shows
        // that a buyer is never prompted.
        assertFalse(runBlocking { ShowDialogHandler(a).apply { start = 6 }.showNoAdDialog(get()) })
    }

    @Test
    fun headerSwitchStartsPurchaseRevertsOfflineAndWhenOwned() {
        val a = buildActivity(PreviewActivity::class.java).setup().get()
        val switch = a.findViewById<SwitchCompat>(R.id.switch_ads)
        // The switch is marked pressed only while its state changes, the way a user's toggle
        // arrives. The unpressed set further down only positions the switch.
        fun press(on: Boolean) { switch.isPressed = true; switch.isChecked = on; switch.isPressed = false }
        press(!switch.isChecked)
        // Turning the switch from its current state hands this activity to PurchaseServiceOld.
        assertSame(a, get<PurchaseServiceOld>().currentActivity)
        // Null network info means offline, so turning the switch on is undone and an
        // internet_check toast is shown.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        press(true)
        assertFalse(switch.isChecked)
        assertEquals(a.getString(R.string.internet_check), ShadowToast.getTextOfLatestToast())
        // After a purchase, turning the switch off is undone and the alreadey_purchased toast is
        // shown.
        Utilities.getInstance(app).setPurchase(true)
        switch.isChecked = true
        press(false)
        assertTrue(switch.isChecked)
        assertEquals(a.getString(R.string.alreadey_purchased), ShadowToast.getTextOfLatestToast())
    }
}
