/*
 * Shows a subscription screen where the user picks a monthly or yearly plan, sees prices pushed
 * from PurchaseService live data, and starts a purchase through prService. The two plan buttons
 * uncheck each other, and both the main button's label and the flag passed to createPurchases
 * follow which plan is checked. A legal line is built from two clickable spans, and a lifecycle
 * coroutine keeps pulsing the main button. The action callback handed to the purchase is set only
 * between onStart and onStop.
 */
package com.telralia.qibla.compass.new_files.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.ActivityPurchaseBinding
import com.telralia.qibla.compass.new_files.utils.services.PurchaseService
import com.telralia.qibla.compass.old_files.old_utils.BaseActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PurchaseActivity : BaseActivity() {
    lateinit var binding: ActivityPurchaseBinding
    /**
     * Shared by both price observers, so it holds whichever price was emitted last.
     */
    var prise="... "

    companion object {
        fun start(activity: Activity) = activity.startActivity(Intent(activity, PurchaseActivity::class.java))
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The monthly label is rewritten on every emission, whatever is checked.
        PurchaseService.priseLiveData2.observe(this){
            prise = it
            binding.btnMonth.text = prise+ " " + getString(R.string.prem_no_trial)
        }
        // The yearly label changes only while btnYear is checked; a price emitted while it is
        // unchecked leaves the label as it was.
        PurchaseService.priseLiveData.observe(this){
            prise = it
            if (binding.btnYear.isChecked)  binding.btnYear.text = prise + " " + getString(R.string.prem_with_trial)
        }
        binding.btnSevenDays.setOnClickListener{
            // Passes true only when the yearly plan is checked, and false for monthly or when
            // neither plan is checked.
            if (binding.btnYear.isChecked) prService.createPurchases(this, true, action)
            else prService.createPurchases(this, false, action)
        }

        // Checking monthly clears yearly and relabels the main button; unchecking monthly restores
        // the free-trial label.
        binding.btnMonth.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.btnSevenDays.text = getString(R.string.prem_continue)
                binding.btnYear.isChecked = false
            } else {
                binding.btnSevenDays.text = getString(R.string.get_7_days_free)
            }
        }
        // The discount text is hidden when yearly is unchecked, and nothing here shows it again.
        binding.btnYear.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.btnMonth.isChecked = false
            } else {
                binding.txtDisccount.visibility = View.GONE
            }
        }
        binding.imgClose.setOnClickListener {
            onBackPressed()
        }

        // The two texts are joined with no separator, so any spacing must come from the string
        // resources.
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(termsSpan)
        spannableStringBuilder.append(privacySpan)
        binding.textView16.text = spannableStringBuilder
        // Without LinkMovementMethod the clickable spans would draw but not receive taps.
        binding.textView16.movementMethod = LinkMovementMethod.getInstance()

        // Loops while i is at most 100000, about 100001 pulses two seconds apart; lifecycleScope
        // cancels it at a delay once the activity is destroyed.
        lifecycleScope.launch {
            var i  = 0
            do {
                i += 1
                animateButton(binding.btnSevenDays)
                delay(2000)
            } while (i <= 100000)
        }
    }

    /**
     * A getter, so the span is rebuilt on each read; the terms title is inserted into prem_term,
     * then only that title is made clickable to open play_url.
     */
    private val termsSpan: SpannableString
        get() = getString(
            R.string.prem_term,
            getString(R.string.terms_of_use)
        )
            .getClickableSpan(getString(R.string.terms_of_use), ContextCompat.getColor(this, R.color.black), true) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_url)))
                startActivity(i)
            }

    /**
     * Tapping the restore part only shows a toast.
     */
    private val privacySpan: SpannableString
        get() = getString(
            R.string.prem_term2,
            getString(R.string.restore)
        )
            .getClickableSpan(getString(R.string.restore), ContextCompat.getColor(this, R.color.black), true) {
                Toast.makeText(this, getString(R.string.no_purchases), Toast.LENGTH_SHORT).show()
            }

    /**
     * Finds the first match of toSpan, e.g. "Read Terms" with "Terms" gives start 5 and end 10; a
     * color of 0 adds no color span.
     */
    fun String.getClickableSpan(
        toSpan: String,
        color: Int = 0,
        isHavingUnderline: Boolean = true,
        shouldBeBold: Boolean = false,
        clickEvent: (View) -> Unit
    ): SpannableString {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.cancelPendingInputEvents()
                clickEvent(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (!isHavingUnderline)
                    ds.isUnderlineText = false
                if (shouldBeBold)
                    ds.typeface = Typeface.DEFAULT_BOLD

            }
        }
        val startIndexOfLink = indexOf(toSpan)
        val endIndex = startIndexOfLink + toSpan.length
        return SpannableString(this).apply {
            setSpan(clickableSpan, startIndexOfLink, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (color != 0)
                setSpan(
                    ForegroundColorSpan(color),
                    startIndexOfLink,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
    }

    /**
     * Grows to 1.05 over 300 ms, then back to 1.00 over 500 ms, so one 800 ms pulse ends well
     * before the next, which starts 2000 ms later.
     */
    private fun animateButton(button1: View) {

        // Scale up the button
        button1.animate()
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {

                // After the first animation ends, start the second animation
                button1.animate()
                    .scaleY(1.00f)
                    .scaleX(1.00f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(500)
                    .start()
            }
            .start()
    }

    /**
     * Closes the screen when invoked; passed to createPurchases on each click.
     */
    var action: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        action = {
            onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared so that, while stopped, the activity holds no callback that would close it.
        action = null
    }
}
