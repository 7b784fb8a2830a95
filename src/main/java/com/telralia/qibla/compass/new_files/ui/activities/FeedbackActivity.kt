/*
 * Runs a feedback screen where six option views act as a single-choice group and a free-text
 * message can be sent along with a reply address. Tapping an option sets three shared fields
 * (isSelected, typeSubject, eventKey) and highlights only that view. The send button goes to
 * checkTexts, which logs the analytics event for the chosen option, thanks the user and resets the
 * fields. If the message field has text, checkTexts then passes control to the private sendEmail,
 * which validates the address and connectivity before mailing through the injected sender and
 * leaving the screen. Back navigation always passes through the ad helper's interstitial before
 * the default back handling runs.
 */
package com.telralia.qibla.compass.new_files.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.lanlevio.language.translator.free.speak.translate.ad_module.AdHelper
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.ActivityFeedbackBinding
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import com.telralia.qibla.compass.new_files.utils.GmailSender
import com.telralia.qibla.compass.old_files.old_utils.Utils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * initTopHead, called in onCreate, comes from the Utils base class.
 */
class FeedbackActivity : Utils() {

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFeedbackBinding
    /**
     * Koin resolves this lazily on first use. It serves both the connectivity check in sendEmail
     * and the interstitial in onBackPressed.
     */
    val adService: AdHelper by inject()
    val gMailSender: GmailSender by inject()
    /**
     * Becomes true once any option is tapped and stays true until updateOptions runs. checkTexts
     * uses it to decide whether an event is logged.
     */
    var isSelected = false
    /**
     * Holds the localized label of the chosen option and becomes the subject of the mailto intent.
     * It is empty when no option is chosen.
     */
    var typeSubject = ""
    /**
     * Selects the analytics call in checkTexts. An empty value matches no branch there, so no
     * event is logged.
     */
    var eventKey = ""
    /**
     * Runs after the interstitial and before the default back handling. Nothing in this class
     * assigns it, so it stays null unless set from outside.
     */
    var backAction: (() -> Unit)? = null
    private var emailWatcher: TextWatcher? = null

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any listener below touches its views.
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.initTopHead(this.getString(R.string.menu_feedback))

        // Each option calls its own setter. Every setter overwrites all three shared fields, so
        // the last tap wins.
        binding.tvNotWorkCompass.setOnClickListener { setFirstItem() }
        binding.tvNotWorkAzan.setOnClickListener { setSecondItem() }
        binding.tvNoAccuratePtimes.setOnClickListener { setThirdItem() }
        binding.tvAds.setOnClickListener { setFourthItem() }
        binding.tvNoTranslation.setOnClickListener { setFifthItem() }
        binding.tvOther.setOnClickListener { setSixthItem() }
        binding.btnSend.setOnClickListener { checkTexts() }
    }

    /**
     * Each setter paints its own view with the active background and the other five with the
     * inactive one. This keeps exactly one option highlighted.
     */
    private fun setFirstItem() {
        isSelected = true
        eventKey = "compass"
        typeSubject = getString(R.string.don_t_work_compass)
        binding.tvNotWorkCompass.background = ContextCompat.getDrawable(this, R.drawable.active_fb_msg_bg)
        binding.tvNotWorkAzan.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoAccuratePtimes.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvAds.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoTranslation.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvOther.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
    }

    private fun setSecondItem() {
        isSelected = true
        eventKey = "azan"
        typeSubject = getString(R.string.don_t_work_sound_azan)
        binding.tvNotWorkCompass.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNotWorkAzan.background = ContextCompat.getDrawable(this, R.drawable.active_fb_msg_bg)
        binding.tvNoAccuratePtimes.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvAds.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoTranslation.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvOther.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
    }

    private fun setThirdItem() {
        isSelected = true
        eventKey = "prayer_times"
        typeSubject = getString(R.string.no_accurate_prayer_times)
        binding.tvNotWorkCompass.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNotWorkAzan.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoAccuratePtimes.background = ContextCompat.getDrawable(this, R.drawable.active_fb_msg_bg)
        binding.tvAds.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoTranslation.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvOther.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
    }

    private fun setFourthItem() {
        isSelected = true
        eventKey = "much_ads"
        typeSubject = getString(R.string.too_much_ads)
        binding.tvNotWorkCompass.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNotWorkAzan.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoAccuratePtimes.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvAds.background = ContextCompat.getDrawable(this, R.drawable.active_fb_msg_bg)
        binding.tvNoTranslation.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvOther.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
    }

    private fun setFifthItem() {
        isSelected = true
        eventKey = "quran_translation"
        typeSubject = getString(R.string.no_translation_quran)
        binding.tvNotWorkCompass.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNotWorkAzan.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoAccuratePtimes.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvAds.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoTranslation.background = ContextCompat.getDrawable(this, R.drawable.active_fb_msg_bg)
        binding.tvOther.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
    }

    /**
     * "Other" has no event of its own, so it clears the key that an earlier option may have set.
     */
    private fun setSixthItem() {
        isSelected = true
        eventKey = ""
        typeSubject = getString(R.string.other)
        binding.tvNotWorkCompass.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNotWorkAzan.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoAccuratePtimes.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvAds.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoTranslation.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvOther.background = ContextCompat.getDrawable(this, R.drawable.active_fb_msg_bg)
    }

    /**
     * Returns the shared fields and all six backgrounds to their unselected state. It runs after
     * feedback is recorded so the next send starts clean.
     */
    private fun updateOptions() {
        isSelected = false
        typeSubject = ""
        eventKey = ""
        binding.tvNotWorkCompass.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNotWorkAzan.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoAccuratePtimes.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvAds.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvNoTranslation.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
        binding.tvOther.background = ContextCompat.getDrawable(this, R.drawable.inactive_fb_msg_bg)
    }

    /**
     * For example, tapping the ads option with an empty message logs tooMuchAds, shows the thanks
     * toast and resets, with no mail sent. With nothing chosen and an empty message, only the hint
     * toast appears.
     */
    private fun checkTexts() {
        if (isSelected || binding.etInput.text.isNotEmpty()) {
            if (isSelected) {
                // The "Other" option and a reset leave eventKey empty, so no branch fires.
                when (eventKey) {
                    "compass" -> FirebaseEvents.dontWorkCompass()
                    "azan" -> FirebaseEvents.dontWorkSoundAzan()
                    "prayer_times" -> FirebaseEvents.noAccuratePrayerTimes()
                    "much_ads" -> FirebaseEvents.tooMuchAds()
                    "quran_translation" -> FirebaseEvents.noTranslationQuran()
                }
                Toast.makeText(this, getString(R.string.feed_msg), Toast.LENGTH_SHORT).show()
                // The reset happens before the message check below. As a result, sendEmail always
                // sees isSelected false and typeSubject empty.
                updateOptions()
            }
            // A non-empty message leads to sendEmail whether or not an option was chosen. Both
            // paths can run on one tap.
            if (binding.etInput.text.toString().isNotEmpty()) {
                sendEmail(binding.etEmail.text.toString(), binding.etInput.text.toString())
            }
        } else {
            Toast.makeText(this, "Choose one of available options or write your complaints below", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The checks run in order and the first failing one wins. For example, an address "abc" fails
     * the pattern, so the field shows an error and pulses, and nothing is sent even when the
     * device is offline.
     */
    private fun sendEmail(email: String, text: String) {
        when {
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                binding.etEmail.error = getString(R.string.email_check)
                YoYo.with(Techniques.Pulse).duration(200).repeat(1).playOn(binding.etEmail)
            }
            !isSelected && text == "" -> {
                Toast.makeText(this, getString(R.string.choose_options_str), Toast.LENGTH_SHORT).show()
                YoYo.with(Techniques.Pulse).duration(200).repeat(1).playOn(binding.etInput)
            }
            // Connectivity is checked through the ad helper.
            !adService.isOnline() -> {
                Toast.makeText(this, getString(R.string.internet_check), Toast.LENGTH_SHORT).show()
            }
            else -> {
                binding.etEmail.error = null
                // The address and message go to the injected sender. This method does not wait on
                // or inspect any result.
                gMailSender.sendMail(email, text)
                Toast.makeText(this, getString(R.string.feed_msg), Toast.LENGTH_SHORT).show()
                // The coroutine is tied to the activity lifecycle. It resets the options and then
                // routes through onBackPressed, so leaving after a send also shows the
                // interstitial.
                lifecycleScope.launch {
                    delay(0)
                    updateOptions()
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Builds an ACTION_SENDTO intent for a "mailto:" URI, so only mail apps qualify. The subject
     * comes from typeSubject, so this must be called before updateOptions clears it.
     */
    fun sendEmail(forceGmail: Boolean) {
        val recipients = "support@mail.example"
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipients))
        intent.putExtra(Intent.EXTRA_SUBJECT, typeSubject)
        intent.putExtra(Intent.EXTRA_TEXT, binding.etInput.text.toString())

        // The direct path targets the named package with FLAG_ACTIVITY_NEW_TASK and then resets
        // the options. The chooser path catches ActivityNotFoundException and shows a toast, and
        // it leaves the options as they are.
        if (forceGmail && isPackageInstalled(this, "com.google.android.gm")) {
            intent.setPackage("com.google.android.gm")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            updateOptions()
        } else {
            try {
                startActivity(Intent.createChooser(intent, "Send mail..."))
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(this, "No email app is installed on your device...", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns true when getPackageInfo finds the package, and false when it throws
     * NameNotFoundException or packageManager is null. A null name throws NullPointerException
     * from the !! operator.
     */
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        return context.packageManager?.let {
            try {
                it.getPackageInfo(packageName!!, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                false
            }
        } ?: false
    }

    /**
     * Any touch hides the soft keyboard while a view has focus. The event is still passed to
     * super, so taps on buttons and fields keep working.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        lifecycleScope.launch {
            // The default back handling runs only when the ad helper invokes this callback, after
            // backAction.
            adService.showInterstitial(this@FeedbackActivity, 2, {
                backAction?.invoke()
                super.onBackPressed()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // These callbacks only clear the email error once the address matches. The error itself is
        // set only by sendEmail. The watcher of an earlier resume is removed first.
        binding.etEmail.removeTextChangedListener(emailWatcher)
        emailWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged and onTextChanged run the same pattern check, so the error
                // clears on the first edit that makes the address valid.
                if (Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString()).matches()) {
                    binding.etEmail.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()) {
                    binding.etEmail.error = null
                }
            }
        }
        binding.etEmail.addTextChangedListener(emailWatcher)
    }
}
