/*
 * Builds and shows an untitled information dialog as soon as an instance is constructed. Both the
 * OK and close buttons only dismiss it, and the window background is made transparent.
 */
package com.telralia.qibla.compass.new_files.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.telralia.qibla.compass.R

class InfoDialog (activity: Activity) {

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.info_dialog, null)
        val dialog = Dialog(activity)
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        view.findViewById<View>(R.id.OkBt).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.closeBt).setOnClickListener { dialog.dismiss() }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

}
