/*
 * Shows a rate-us dialog as soon as a RateDialog is constructed, and no handle to it is kept. "No"
 * dismisses and opens feedback through the Activity.feedback extension below. The close view only
 * dismisses. "Yes" stores "rated" in "Prayer_pref" and then opens the rating URL.
 */
package com.telralia.qibla.compass.new_files.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.telralia.qibla.compass.R

class RateDialog(activity: Activity) {
    init {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.new_rate_us_dialog)
        dialog.findViewById<TextView>(R.id.noButton).setOnClickListener {
            dialog.dismiss()
            activity.feedback()
        }
        dialog.findViewById<TextView>(R.id.yesButton).apply {
            val btnClose = dialog.findViewById<View>(R.id.close)
            // findViewById returns null if the layout has no close view; the safe call then skips
            // the listener.
            btnClose?.setOnClickListener { dialog.dismiss() }
            setOnClickListener {
                val sharedPref =
                    activity.getSharedPreferences("Prayer_pref", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                // The flag is saved before startActivity, so it is already set even if opening the
                // URL throws.
                editor.putBoolean("rated", true).apply()
                dialog.dismiss()
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.play_rate_url))
                    )
                )
            }
        }
        // This clears the default dialog window background so only the layout's content shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}

/**
 * Opens the in-app feedback form.
 */
fun Activity.feedback() = com.telralia.qibla.compass.new_files.ui.activities.FeedbackActivity.start(this)
