/*
 * Hosts the app's main screen: a navigation fragment container plus a side drawer whose items open
 * fragments, other activities, a share chooser or a rating dialog. onCreate sets things up in a
 * fixed order: it inflates and sets the layout, applies the stored locale, takes the
 * NavController, may jump straight to settings, schedules the location worker, and then wires the
 * drawer and its notification switch. The switch reads from MainViewModel's settings LiveData and
 * writes through SettingsViewModel. Back presses go through the ad helper first, and the locale is
 * applied again on every resume.
 */
package com.tordazo.qibla.compass.mecca.direction.online.finder.free

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lanlevio.language.translator.free.speak.translate.ad_module.AdHelper
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.ActivityMainKBinding
import com.telralia.qibla.compass.new_files.domain.entities.NotificationState
import com.telralia.qibla.compass.new_files.ui.activities.ActivityAbout
import com.telralia.qibla.compass.new_files.ui.activities.PreviewActivity
import com.telralia.qibla.compass.new_files.ui.activities.PurchaseActivity
import com.telralia.qibla.compass.new_files.ui.dialogs.RateDialog
import com.telralia.qibla.compass.new_files.ui.view_models.MainViewModel
import com.telralia.qibla.compass.new_files.ui.view_models.SettingsViewModel
import com.telralia.qibla.compass.new_files.utils.UpdateUtil
import com.telralia.qibla.compass.new_files.utils.alarm.UpdateLocationWorker
import com.telralia.qibla.compass.new_files.utils.services.LocalUtil
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import com.telralia.qibla.compass.util.QuranUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {
    lateinit var mainBinding: ActivityMainKBinding
    private val viewModel: MainViewModel by viewModel()
    private val settingsViewModel: SettingsViewModel by viewModel()
    lateinit var navController: NavController
    private lateinit var switchNotification: SwitchMaterial
    val adService by inject<AdHelper>()
    private val updateUtil by inject<UpdateUtil>()
    /**
     * Starts true on each new instance, so the update check in onCreate runs once per instance and
     * is then skipped.
     */
    var start = true
    /**
     * Optional hook for other code to set. onBackPressed calls it just before the default back
     * handling.
     */
    var backAction: (() -> Unit)? = null

    private lateinit var auth: FirebaseAuth

    private var currentUser: FirebaseUser? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityMainKBinding.inflate(layoutInflater)
        // Initialize Firebase Auth
        auth = Firebase.auth
        setContentView(mainBinding.root)
        LocalUtil.setLocal(this)
        // This must come after setContentView, because the fragment container only exists once the
        // layout is attached.
        navController = findNavController(R.id.fragment)
        // A caller that launches this activity with SETTINGS set to true lands on the settings
        // screen instead of the graph's start destination.
        if (intent.getBooleanExtra("SETTINGS", false)) {
            findNavController(R.id.fragment).navigate(R.id.settingsFragment)
        }
        UpdateLocationWorker.startMainWorkManager(this)
        initSideMenu()
        setSwitches()
        if (start) {
            start = false
            updateUtil.checkAppUpdate(this)
        }
    }

    /**
     * Signs in without credentials. On success it only logs the new uid, and on failure it also
     * shows a short toast. The listener is tied to this activity, so it is dropped if the activity
     * stops first.
     */
    fun signInAnonymously() {
        auth.signInAnonymously()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d("APP", "signInAnonymously:success")
                    var user = auth.currentUser
                    Log.d("APP", "signInanonymous: ${user?.uid}")
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w("App", "signInAnonymously:failure", task.exception)
                    Toast.makeText(baseContext, "Authentication failed.",
                        Toast.LENGTH_SHORT).show()
                }
            }
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the location helper, and the returned Intent
        // data is not passed on.
        viewModel.locationUtil.onActivityResult(requestCode, resultCode)
    }

    override fun onBackPressed() {
        lifecycleScope.launch {
            // The default back action runs only inside the callback given to showInterstitial, so
            // back navigation waits until the ad helper calls it.
            adService.showInterstitial(this@MainActivity, 2) {
                backAction?.invoke()
                super.onBackPressed()
            }
        }
    }

    private fun initSideMenu() {
        val cornerSize = resources.getDimension(R.dimen.menu_icon_size)
        // The cast assumes the drawer's background is a MaterialShapeDrawable, and it throws if
        // the layout gives it a different drawable.
        val background = mainBinding.navView.background as MaterialShapeDrawable
        // Only an RTL layout with Arabic as the stored language rounds the left edge. Every other
        // case, including RTL with another language, rounds the right edge. In both cases 0
        // selects rounded corners of size menu_icon_size.
        if (QuranUtils.isRtl() && LocalUtil.getLang(this) == "ar")
            background.shapeAppearanceModel = background.shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(0, cornerSize)
                .setBottomLeftCorner(0, cornerSize).build()
        else
            background.shapeAppearanceModel = background.shapeAppearanceModel.toBuilder()
                .setTopRightCorner(0, cornerSize)
                .setBottomRightCorner(0, cornerSize).build()

        mainBinding.navView.setNavigationItemSelectedListener {
            when (it.itemId) {
                // Settings and feedback open as fragments inside the container, while about,
                // premium, privacy and terms start separate activities. Privacy and terms share
                // PreviewActivity and differ only in the boolean passed.
                R.id.nav_settings ->
                    findNavController(R.id.fragment).navigate(R.id.settingsFragment)
                R.id.nav_feedback ->
                    findNavController(R.id.fragment).navigate(R.id.contactUsFragment)
                R.id.nav_about -> startActivity(Intent(this, ActivityAbout::class.java))
                R.id.nav_premium -> PurchaseActivity.start(this)
                R.id.nav_share -> {
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    val shareMessage = getString(R.string.play_rate_url)
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    startActivity(
                        Intent.createChooser(
                            sharingIntent,
                            getString(R.string.share_via)
                        )
                    )
                }
                R.id.nave_more -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.play_url))
                        )
                    )
                }
                R.id.nav_rate -> RateDialog(this)
                R.id.nav_privacy -> PreviewActivity.start(this, false)
                R.id.nav_terms -> PreviewActivity.start(this, true)
                R.id.nav_notification -> {
                    // The row holds a switch as its action view, and tapping the row flips that
                    // switch as a tap on it would, so its listener stores the change.
                    val sw = it.actionView as SwitchMaterial
                    sw.isPressed = true
                    sw.toggle()
                    sw.isPressed = false
                }
            }
            mainBinding.drawerLayout.closeDrawers()
            // Every item closes the drawer, and returning true marks the tapped item as handled.
            true
        }
    }

    private fun setSwitches() {
        // The switch lives inside the action view of the notification menu item, so this lookup
        // needs the drawer menu to be inflated already.
        switchNotification =
            mainBinding.navView.menu.findItem(R.id.nav_notification).actionView
                .findViewById(R.id.switch_notification)
        // Each settings change sets the switch programmatically, which leaves isPressed false, so
        // the listener below ignores it. The same state is then copied into Utilities.
        viewModel.getSettings().observe(this) {
            switchNotification.isChecked = when (it.notification) {
                NotificationState.ON -> true
                NotificationState.OFF -> false
            }
            Utilities.getInstance(this).setNotificationState(switchNotification.isChecked)
        }
        switchNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to user taps, not to changes made by the observer above
            if (buttonView.isPressed) {
                Log.d("TAG", "setSwitches: pressed")
                // This inverts the stored notification state instead of writing isChecked. The
                // observer then pushes the saved value back onto the switch.
                settingsViewModel.saveToDatabase {
                    it.notification = !it.notification
                    it
                }
                if (isChecked) {
                    Toast.makeText(this, getString(R.string.notification_enabled), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.notification_disabled),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The locale is applied again on every resume, so a language chosen on another screen
        // takes effect when the user returns here.
        LocalUtil.setLocal(this)
    }


}
