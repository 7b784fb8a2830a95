/*
 * Stand-in for Firebase Analytics: no analytics service can be reached here, so each event is
 * written to the log instead of being sent.
 */
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics {

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "$name ${params ?: ""}")
    }

    object Event {
        const val PURCHASE = "purchase"
    }

    object Param {
        const val ITEM_ID = "item_id"
        const val PRICE = "price"
        const val CONTENT = "content"
    }
}
