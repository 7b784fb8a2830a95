/*
 * Resolves the purchase service from Koin on each call and starts its purchase flow for the given
 * activity.
 */
package com.telralia.qibla.compass

import android.app.Activity
import com.telralia.qibla.compass.new_files.utils.services.PurchaseServiceOld
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Starts the purchase that removes the ads.
 */
object PrSupport : KoinComponent {
    fun createPr(activity: Activity) {
        get<PurchaseServiceOld>().createPurchase(activity)
    }
}
