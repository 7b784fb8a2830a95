/*
 * Builds and shows a rate prompt when constructed, and listens to its own rating bar so that
 * rating always holds the latest star value. Pressing yes with no stars only pulses the bar again.
 * One to three stars open the feedback screen, and higher values store a rated flag in preferences
 * and open the store rating link. The no button dismisses without any action.
 */
package com.telralia.qibla.compass.new_files.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatRatingBar
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.ui.activities.FeedbackActivity

class RateDialog( activity: Activity): RatingBar.OnRatingBarChangeListener {
    /**
     * Whole stars taken from the bar and truncated; 0 means nothing is chosen yet and blocks the
     * yes button.
     */
    var rating = 0
    init {
        val  view = LayoutInflater.from(activity).inflate(R.layout.new_rate_us_dialog, null)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val ratingBar = view.findViewById<AppCompatRatingBar>(R.id.rating1_bar)
        animateRatingBar(ratingBar)
        ratingBar.setOnRatingBarChangeListener(this)
        view.findViewById<Button>(R.id.noButton).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.yesButton).setOnClickListener(View.OnClickListener {
            if (rating == 0) {
                animateRatingBar(ratingBar)
                return@OnClickListener
            }
            // For example, 3.5 stars truncate to 3 and go to feedback, while 4.0 falls through to
            // the else branch.
            if (rating in 1..3) {
                FeedbackActivity.start(activity)
            }else{
                val sharedPreferences = activity.getSharedPreferences("Prayer_pref", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putBoolean("rated",true)
                editor.apply()
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.play_rate_url))
                    )
                )
            }
            dialog.dismiss()
        })
        dialog.setContentView(view)
        // Integer division runs first, so a window width of 1080 gives 10 * 95 = 950 rather than
        // 1026.
        dialog.window?.setLayout((getWidth(activity) / 100 * 95), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun onRatingChanged(ratingBar: RatingBar?, value: Float, fromUser: Boolean) {
        this.rating = value.toInt()
    }
}
