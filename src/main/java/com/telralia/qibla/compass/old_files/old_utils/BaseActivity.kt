/*
 * Base activity that shared screens extend. It applies the stored locale on creation, and on each
 * resume it logs the screen and watches an ad-state LiveData that drives the banner, the native ad
 * and the top-bar ads switch. It also wires a common top bar when a subclass calls initTopHead,
 * which must come after the subclass sets its content view because every view is looked up by id
 * and may be null. Koin supplies the services through inject() and the view models through
 * viewModel(), both resolved lazily on first access. The no-ads icon and the ads switch both lead
 * to PrSupport.createPr.
 */
package com.telralia.qibla.compass.old_files.old_utils

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.lanlevio.language.translator.free.speak.translate.ad_module.AdHelper
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import com.telralia.qibla.compass.PrSupport
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.ui.view_models.MainViewModel
import com.telralia.qibla.compass.new_files.ui.view_models.SettingsViewModel
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import com.telralia.qibla.compass.new_files.utils.services.LocalUtil
import com.telralia.qibla.compass.new_files.utils.services.PurchaseService
import com.telralia.qibla.compass.new_files.utils.services.PurchaseServiceOld
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseActivity : AppCompatActivity() {

    companion object {
        const val IS_DEBUG = false
        const val SHOULD_PRINT_LOG = false

        const val USER_LAT = "user_lat"
        const val USER_LNG = "user_lng"
        const val USER_MLAT = "user_mlat"
        const val USER_MLNG = "user_mlng"
        const val USER_COMPASS = "user_compass"
        const val USER_LANGUAGES = "user_langu"
        const val USER_STREET = "user_street"
        const val USER_COUNTRY = "user_country"
        const val USER_STATE = "user_state"
        const val USER_CITY = "user_city"
    }

    var menu: ImageView? = null
    var back: ImageView? = null
    var text: TextView? = null
    var showSettings = true
    /**
     * When false, onResume hides the no-ads icon, switch and label and shows no native ad. A
     * subclass must clear it before onResume runs for it to take effect.
     */
    var showNoAd = true
    var noAdIcon: ImageView? = null
    var settingsIcon: ImageView? = null
    var switchAds: SwitchCompat? = null
    var tvNoAds: TextView? = null
    val adService: AdHelper by inject()
    val settingsViewModel: SettingsViewModel by viewModel()
    val viewModel: MainViewModel by viewModel()
    val prServiceOld: PurchaseServiceOld by inject()
    val prService: PurchaseService by inject()

    open fun initTopHead(title: String) {
        text = findViewById(R.id.title)
        back = findViewById(R.id.topArrow)
        menu = findViewById(R.id.menu)
        noAdIcon = findViewById(R.id.noAdIcon)
        settingsIcon = findViewById(R.id.settings)
        switchAds = findViewById(R.id.switch_ads)
        tvNoAds = findViewById(R.id.no_ads)

        // INVISIBLE, not GONE, so the menu keeps its space in the bar layout.
        menu?.visibility = View.INVISIBLE
        text?.text = title

        back?.setOnClickListener {
            FirebaseEvents.back_secreen()
            onBackPressed()
        }

        noAdIcon?.setOnClickListener {
            PrSupport.createPr(this@BaseActivity)
        }

        settingsIcon?.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("SETTINGS", true)
            startActivity(intent)
        }

        // Set before the listener below is attached, so this pre-check for a purchased user
        // triggers no listener.
        if (Utilities.getInstance(this).isPurchased()) {
            switchAds?.isChecked = true
        }

        switchAds?.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                if (Utilities.getInstance(this).isPurchased()) {
                    Toast.makeText(
                        this, getString(R.string.alreadey_purchased),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Undoes a purchased user's attempt to turn the switch off before returning.
                    switchAds?.isChecked = true
                    return@setOnCheckedChangeListener
                }

                // The purchase flow starts only when online. Offline, the user's toggle is
                // reverted to unchecked and a toast explains why.
                if (adService.isOnline()) {
                    PrSupport.createPr(this@BaseActivity)
                } else {
                    switchAds?.isChecked = false
                    Toast.makeText(this, getString(R.string.internet_check), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        // Always hidden after wiring, so its click listener only matters if a subclass makes it
        // visible again.
        settingsIcon?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so a subclass that calls super first has the locale applied
        // before it inflates its layout.
        LocalUtil.setLocal(this) // Set language
    }


    override fun onResume() {
        super.onResume()
        // javaClass is the runtime subclass, so each screen is logged under its own class name.
        FirebaseEvents.logScreen(javaClass.simpleName)

        // The observer is bound to this activity's lifecycle and updates the banner, native ad and
        // switch on each emitted value. The one of an earlier resume is removed first.
        com.telralia.qibla.compass.AdHelper.getAdServiceLiveData(this).removeObservers(this)
        com.telralia.qibla.compass.AdHelper.getAdServiceLiveData(this).observe(
            this
        ) {
            com.telralia.qibla.compass.AdHelper.showBanner(this, it)

            if (showNoAd) {
                lifecycleScope.launch {
                    // Launched on lifecycleScope, so a pending native-ad call is cancelled when
                    // the activity is destroyed.
                    adService.showNative(this@BaseActivity, null, it)
                }
                // A true value shows the switch and label with the switch unchecked. A false value
                // hides the no-ads icon and checks the switch only if the device is online.
                if (it) {
                    this.switchAds?.visibility = View.VISIBLE
                    this.switchAds?.isChecked = false
                    this.tvNoAds?.visibility = View.VISIBLE
                } else {
                    noAdIcon?.visibility = View.INVISIBLE
                    this.switchAds?.isChecked = adService.isOnline()
                }
            } else {
                noAdIcon?.visibility = View.INVISIBLE
                this.switchAds?.visibility = View.INVISIBLE
                this.tvNoAds?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onDestroy() {
        // lifecycleScope is already cancelled here, so the ads are released in a scope of their own.
        CoroutineScope(Dispatchers.Main).launch {
            // Runs on the main dispatcher, which finishes after super.onDestroy has returned.
            adService.destroyNativeAd()
        }

        super.onDestroy()
    }
}
