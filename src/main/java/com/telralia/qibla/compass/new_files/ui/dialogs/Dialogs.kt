/*
 * Shared dialog helpers: one measures the activity window's width in pixels, the other pulses a
 * rating bar to draw attention to it.
 */
package com.telralia.qibla.compass.new_files.ui.dialogs

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import androidx.appcompat.widget.AppCompatRatingBar
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

fun getWidth(activity: Activity): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics  = activity.windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        // On API 30 and up the width leaves out the left and right system bar insets, counted even
        // while the bars are hidden; e.g. bounds of 1080 with a 48 right inset give 1032.
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val outMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(outMetrics)
        outMetrics.widthPixels
    }
}

fun animateRatingBar(ratingBar: AppCompatRatingBar) {
    YoYo.with(Techniques.Pulse).duration(250).repeat(1).playOn(ratingBar)
}
