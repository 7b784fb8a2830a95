package com.telralia.qibla.compass.old_files.utils

/**
 * The legacy premium flag kept by RestorePr in the preferences file "key1": true while a purchase
 * is still needed.
 */
object PrHelper {
    const val prefPrId = "pr_is_needed"
}
