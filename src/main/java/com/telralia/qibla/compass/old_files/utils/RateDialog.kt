/*
 * Shows a rating prompt as soon as it is constructed; the object keeps no reference to the dialog.
 * The no button opens an email draft to the support address, and the yes button records that the
 * user rated and opens the store page from the play_rate_url string.
 */
package com.telralia.qibla.compass.old_files.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.TextView
import android.widget.Toast
import com.telralia.qibla.compass.R

class RateDialog(activity: Activity) {
    init {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.new_rate_us_dialog)

        dialog.findViewById<TextView>(R.id.noButton).setOnClickListener {
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:help@support.example")
            // With no email app there is nothing to open, and a toast says so instead of a crash.
            try {
                activity.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(activity, "No email app is installed on your device...", Toast.LENGTH_SHORT).show()
            }
        }
        // The "rated" flag in "Prayer_pref" is written before the store page opens, so it is set
        // even if the user leaves the store without rating.
        dialog.findViewById<TextView>(R.id.yesButton).setOnClickListener {
            val mSharedPreference = activity.getSharedPreferences(
                "Prayer_pref", Context.MODE_PRIVATE
            )


            val editor = mSharedPreference.edit()
            editor.putBoolean("rated", true)
            editor.apply()

            dialog.dismiss()

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(
                activity.getString(
                    R.string.play_rate_url
                )
            ))

            activity.startActivity(intent)
        }
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }
}
