/*
 * Base class for the app's screens: it binds shared header widgets (title, menu, back, settings,
 * no-ads icon and switch) from whatever layout a subclass inflates, and wires their clicks to the
 * drawer, back navigation, an interstitial before InspirationActivity, and the purchase flow.
 * onCreate caches the host as MainActivity, onViewCreated finds views and attaches listeners, and
 * onResume re-observes AdHelper's ad events to show banner and native ads and sync the no-ads
 * controls. onDestroy releases native ads. Its navigation helpers navigate only while the current
 * destination is the calling fragment's own class.
 */
package com.telralia.qibla.compass.new_files.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.free.speak.translate.ad_module.AdHelper
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import com.telralia.qibla.compass.PrSupport
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.ui.activities.InspirationActivity
import com.telralia.qibla.compass.new_files.ui.activities.PurchaseActivity
import com.telralia.qibla.compass.new_files.ui.view_models.MainViewModel
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import com.telralia.qibla.compass.new_files.utils.services.LocalUtil
import com.telralia.qibla.compass.new_files.utils.services.PurchaseService
import com.telralia.qibla.compass.new_files.utils.services.PurchaseServiceOld
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class BaseFragment : Fragment() {

    /**
     * These views are nullable because a subclass layout may lack any of these ids; findViewById
     * then yields null and every use goes through a safe call.
     */
    var titleText: TextView? = null
    var settingsButton: ImageView? = null
    var menu: ImageView? = null
    var backButton: ImageView? = null
    var noAdIcon: ImageView? = null
    var pickLang: ImageView? = null
    var switchAds: SwitchCompat? = null
    var tvNoAds: TextView? = null
    /**
     * Assigned in onCreate by casting the host, so a host other than MainActivity throws
     * ClassCastException there, and reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity
    private val BASE_TAG = "BASE_FRAGMENT_TAG"

    /**
     * Scoped to the host activity, so every fragment on the same activity gets the same
     * MainViewModel instance.
     */
    val viewModel: MainViewModel by sharedViewModel()
    val adService: AdHelper by inject()
    val prServiceOld: PurchaseServiceOld by inject()
    val prService: PurchaseService by inject()
    /**
     * Subclasses may set this to false, and the ad observer then hides the switch, its label and
     * the no-ads icon instead of showing native ads.
     */
    var adVisible: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = requireActivity() as MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LocalUtil.setLocal(requireActivity())

        titleText = view.findViewById<TextView?>(R.id.title)
        settingsButton = view.findViewById<ImageView?>(R.id.settings)
        menu = view.findViewById<ImageView?>(R.id.menu)
        backButton = view.findViewById<ImageView?>(R.id.topArrow)
        noAdIcon = view.findViewById<ImageView?>(R.id.noAdIcon)
        pickLang = view.findViewById<ImageView?>(R.id.chLang)
        switchAds = view.findViewById<SwitchCompat>(R.id.switch_ads)
        tvNoAds = view.findViewById<TextView>(R.id.no_ads)


        backButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        try {
            menu?.setOnClickListener {
                activity.mainBinding.drawerLayout.openDrawer(Gravity.START)
            }
        } catch (e: Throwable) {
            menu?.setOnClickListener {
                activity.mainBinding.drawerLayout.openDrawer(Gravity.START)
            }
        }

        settingsButton?.setOnClickListener {
            // Waits 500 ms, then shows an interstitial; InspirationActivity is started from the
            // callback that showInterstitial receives.
            lifecycleScope.launch {
                delay(500)
                adService.showInterstitial(requireActivity(), 0) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            InspirationActivity::class.java
                        )
                    )
                }
            }
        }

        noAdIcon?.setOnClickListener {
            PurchaseActivity.start(requireActivity())
        }

        // Starts the switch checked when a purchase is recorded; otherwise it keeps its layout
        // default.
        if (Utilities.getInstance(requireContext()).isPurchased()) {
            switchAds?.isChecked = true;
        }

        switchAds?.setOnCheckedChangeListener { button, _ ->
            if (button.isPressed()) {
                if (Utilities.getInstance(requireContext()).isPurchased()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.alreadey_purchased),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Re-checks the switch the user just turned off, since the purchase already
                    // exists.
                    switchAds?.isChecked = true;
                } else {
                    if (adService.isOnline()) {
                        PrSupport.createPr(requireActivity())
                    } else {
                        // Offline, no purchase flow starts and the switch is turned back off.
                        switchAds?.isChecked = false

                        Toast.makeText(
                            requireContext(),
                            getString(R.string.internet_check),
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseEvents.logScreen(this::class.java.simpleName)

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed,
        // even though the fragment lives on. The one of an earlier resume is removed first.
        adService.adEventLiveData.removeObservers(viewLifecycleOwner)
        // An event shows ads only if loaded and online; for example, loaded but offline gives
        // false, so the switch becomes unchecked and the label and icon are hidden.
        adService.adEventLiveData.observe(viewLifecycleOwner) { isAdLoaded ->
            val isAdShow = isAdLoaded && adService.isOnline()
            // The banner call is made for every event; showOrHideBanner logs the flag and passes
            // only the view on to showBanner.
            showOrHideBanner(isAdShow, requireView())

            if (adVisible) {
                if (isAdShow) {

                    // Both native slots are requested in order inside one coroutine tied to the
                    // fragment lifecycle.
                    lifecycleScope.launch {
                        adService.showNative(requireActivity(), null, isAdShow, false)
                        adService.showNative2(requireActivity(), null, isAdShow, false)
                    }
                    switchAds?.visibility = View.VISIBLE
                    tvNoAds?.visibility = View.VISIBLE
                    // Ads showing means no purchase, so the switch is shown unchecked.
                    switchAds?.isChecked = false
                } else {
                    switchAds?.isChecked = adService.isOnline()
                    noAdIcon?.visibility = View.INVISIBLE
                    tvNoAds?.visibility = View.INVISIBLE

                }
            } else {
                switchAds?.visibility = View.INVISIBLE
                tvNoAds?.visibility = View.INVISIBLE
                noAdIcon?.visibility = View.INVISIBLE
            }
        }
    }

    private fun showOrHideBanner(show: Boolean, view: View) {
        Log.d(BASE_TAG, "ad event: $show")

        lifecycleScope.launch {
            adService.showBanner(requireActivity(), view)
        }
    }

    /**
     * Declared inside the class, this extension is callable only from BaseFragment and its
     * subclasses; the cast throws if the current destination is null or not a fragment
     * destination.
     */
    fun Fragment.safeNavigateFromNavController(
        @IdRes actionId: Int
    ) {

        val controller = findNavController()
        val destination = controller.currentDestination as FragmentNavigator.Destination

        // Compares the receiver's class with the current destination, so after one navigation from
        // FragmentA to B a second tap in A finds B's class name and does nothing.
        if (javaClass.name == destination.className) {
            controller.navigate(actionId)
        }

    }

    /**
     * The extension above compiles to a JVM method taking (Fragment, Int), the same signature as
     * this wrapper, so the wrapper gets its own JVM name.
     */
    @JvmName("safeNavigateFrom")
    fun safeNavigateFromNavController(fragment: Fragment, @IdRes actionId: Int) =
        fragment.safeNavigateFromNavController(actionId)

    /**
     * Same destination check as the single-argument version, with the bundle passed on as
     * navigation arguments.
     */
    fun Fragment.safeNavigateFromNavController(
        @IdRes actionId: Int,
        bundle: Bundle
    ) {

        val controller = findNavController()
        val destination = controller.currentDestination as FragmentNavigator.Destination

        if (javaClass.name == destination.className) {
            controller.navigate(actionId, bundle)
        }

    }

    override fun onDestroy() {
        // lifecycleScope is already cancelled here, so the ads are released in a scope of their own.
        CoroutineScope(Dispatchers.Main).launch {
            // Dispatchers.Main posts this block, so it runs after onDestroy returns.
            adService.destroyNativeAd()
        }
        super.onDestroy()
    }
}
