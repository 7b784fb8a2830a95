/*
 * Shows the full-screen prayer-time alarm and plays or vibrates the chosen alert. onCreate reads
 * the intent extras and, when the extras bundle exists, takes a wake lock, sets window flags that
 * show the screen over the lock screen, and logs an event. onStart maps the PRAY_SOUND extra to an
 * asset tone, or vibrates instead. playTone keeps its player in mMediaPlayer, and the player
 * finishes the activity when the tone ends. The stop button, onStop and back press all go through
 * releaseMedia, which absorbs errors when no player was ever assigned.
 */
package com.telralia.qibla.compass.new_files.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isInvisible
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.ActivityAlarmBinding
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.domain.entities.Sound
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import com.telralia.qibla.compass.new_files.utils.services.PrayIntentData
import com.telralia.qibla.compass.old_files.old_utils.BaseActivity
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import kotlinx.coroutines.Job
import org.koin.android.ext.android.getKoin
import java.io.IOException
import java.util.Date

class ActivityAlarm : BaseActivity() {

    private lateinit var mMediaPlayer: MediaPlayer
    lateinit var binding: ActivityAlarmBinding
    /**
     * Resolved from Koin on first access only; NONE skips locking, so it must only be read from
     * one thread.
     */
    private val database by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AppDatabase>() }

    var playJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showSettings = false
        binding.nativeAdLayout.isInvisible = true
        initTopHead(getString(R.string.time_to_pray))

        // Bundle.getInt and getLong return 0 for a missing key, so these lets only test that
        // extras is non-null; an intent with no extras skips the wake lock and window flags.
        intent.extras?.getInt(PrayIntentData.PRAY_ID.name)?.let { prayId ->
            intent.extras?.getInt(PrayIntentData.PRAY_NAME_RES.name)?.let { prayNameRes ->
                intent.extras?.getLong(PrayIntentData.DATE_LONG.name)?.let { dateForPrayLong->
                    intent.extras?.getString(PrayIntentData.PRAY_TEXT.name)

                    wakeLock()
                    initDisplayFullScr()
                    val dateForPray = Date(dateForPrayLong)

                    FirebaseEvents.push_namaz_opened()
                }
            }
        }
    }

    private fun wakeLock(){
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        val wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SmartHouse::Wakelock")
        // The timeout is 10 × 60 × 1000 = 600000 ms, so the lock lapses after ten minutes on its
        // own.
        wl.acquire(10 * 60 * 1000L)
    }

    private fun initDisplayFullScr() {
        // The mask equals the flag value, so all three bits are set and no other window flags
        // change.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
    }


    override fun onStart() {
        super.onStart()

        val sound = intent.extras?.getString(PrayIntentData.PRAY_SOUND.name)
        Log.d("SDJFLG", "----------->$sound")
        // Stays the default for AZAN, a null extra and any value no branch matches.
        var tonePath: String? = "azan/2_azan.mp3"

        when (sound) {
            // Vibration replaces sound, so the null path keeps playTone from running.
            Sound.VIBRATE.nameOfMethod -> {
                vibrateDevice()
                tonePath = null
            }

            Sound.SOUNDLESS.nameOfMethod -> {
                tonePath = "azan/1_soundless.mp3"
            }

            Sound.AZAN.nameOfMethod -> {
                // keeps the default tone
            }

            Sound.AZAN1.nameOfMethod -> {
                tonePath = "azan/3_azan.mp3"
            }

            Sound.AZAN2.nameOfMethod -> {
                tonePath = "azan/4_azan.mp3"
            }

            Sound.AZAN3.nameOfMethod -> {
                tonePath = "azan/5_azan.mp3"
            }

            Sound.AZAN4.nameOfMethod -> {
                tonePath = "azan/6_azan.mp3"
            }

            Sound.AZAN5.nameOfMethod -> {
                tonePath = "azan/7_azan.mp3"
            }

            Sound.AZAN6.nameOfMethod -> {
                tonePath = "azan/8_azan.mp3"
            }

            Sound.AZAN7.nameOfMethod -> {
                tonePath = "azan/9_azan.mp3"
            }
        }

        Log.d("SDJFLG", "----------->$tonePath")
        if (tonePath != null)
            playTone(tonePath)
    }

    private fun inflateAd(nativeAd: NativeAd) {

        // Unregister last ad
        nativeAd.unregisterView()

        // Add the Ad view into the ad container
        val inflater = LayoutInflater.from(this)
        // Inflate the Ad view
        adView =
            inflater.inflate(R.layout.native_ad_layout, binding.nativeAdLayout, false) as CardView
        // The container is made invisible in onCreate, so the ad only shows if that visibility is
        // changed.
        binding.nativeAdLayout.addView(adView)

        // Add the AdOptionsView
        val adChoicesContainer: LinearLayout = findViewById(R.id.ad_choices_container)
        // Attaches the ad choices control for this ad; the container is cleared first so repeated
        // inflates never stack controls.
        val adOptionsView = AdOptionsView(this, nativeAd, binding.nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
        val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
        val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
        val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE keeps the button's layout space, so the card does not reflow when there is no
        // call to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews = ArrayList<View>()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
    }

    fun vibrateDevice() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The waveform [500, 500] waits 500 ms then vibrates 500 ms; repeat index -1 plays it
            // once, while older versions vibrate 500 ms at once.
            vibrator.vibrate(VibrationEffect.createWaveform(VIBRATE_PATTERN, -1))
        } else {
            vibrator.vibrate(500)
        }
    }

    private lateinit var adView: CardView

    private fun playTone(assetPath: String) {
        try {
            // openFd throws IOException for a missing asset; the catch below logs it and the
            // screen stays silent.
            val afd = assets.openFd(assetPath)
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(
                    AudioAttributes.USAGE_MEDIA
                )
                    .build()
            )

            mediaPlayer.setDataSource(
                afd.fileDescriptor,
                afd.startOffset,
                afd.length
            )
            afd.close()

            // Prepares synchronously on the calling thread, here the main thread, before start.
            mediaPlayer.prepare()
            mediaPlayer.isLooping = false
            mediaPlayer.start()
            // Until this assignment the lateinit field is unset, so releaseMedia's calls throw and
            // are caught there.
            mMediaPlayer = mediaPlayer
            // When the tone ends, the player is released and the activity closes; later
            // releaseMedia calls on the released player throw and are caught.
            mMediaPlayer.setOnCompletionListener {
                mMediaPlayer.release()
                finish()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the tone whenever the screen leaves view, not only when it is dismissed.
        releaseMedia()
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on each resume; setting the same listener again has no extra effect.
        binding.stopAlarm.setOnClickListener {
            FirebaseEvents.push_off()
            releaseMedia()
            // Opens the main screen before closing this one, so the user lands in the app rather
            // than the previous task.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * stop, reset, release run in order; the first exception skips the rest and is only logged.
     */
    private fun releaseMedia() {
        try {
            mMediaPlayer.stop()
            mMediaPlayer.reset()
            mMediaPlayer.release()
        } catch (e: Exception) {
            Log.d("AlarmActivity", e.toString())
        }

    }

    /**
     * Releases and finishes before the default handling, so the tone stops even if the back action
     * does nothing more.
     */
    override fun onBackPressed() {
        releaseMedia()
        finish()
        super.onBackPressed()
    }

    companion object {
        /**
         * Exposes the pattern as a static getter to Java callers.
         */
        @JvmStatic
        val VIBRATE_PATTERN = longArrayOf(500, 500)

        /**
         * The intent carries no extras, so onCreate skips the wake lock and window flags, and
         * onStart falls back to the default azan tone.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ActivityAlarm::class.java))
        }
    }
}
