/*
 * Splash screen that picks the first destination from the view model's first-start flag. On a
 * first start it sets start, navigates to the notification screen and calls failedToGetLocation on
 * the location helper. Otherwise it waits until the fragment is resumed, asks adService to show an
 * interstitial when loaded, and navigates to the main screen in that callback.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentSplashBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment

class SplashFragment : BaseFragment() {

    lateinit var binding: FragmentSplashBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    var start = false
    var value = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Runs again on each emission while the view lives, so the chosen route follows the latest
        // value.
        viewModel.firstStart().observe(viewLifecycleOwner) {
            if (it) {
                start = true
                safeNavigateFromNavController(this@SplashFragment, R.id.action_splashFragment_to_notificationFragment)
                viewModel.locationUtil.failedToGetLocation()
            }
            else {
                mainNav()
            }
        }

    }
    private fun mainNav(){
        // The block starts only once the fragment is resumed, so the ad is requested only while
        // the screen is in front.
        lifecycleScope.launchWhenResumed {
            adService.showInterWhenLoaded(
                requireActivity()
            ){
                // Posting puts the navigation on the view's message queue; if the view is gone by
                // then, the safe call skips it.
                view?.post {
                    safeNavigateFromNavController(this@SplashFragment, R.id.action_splashFragment_to_mainFragment)

                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the permission result on to the location helper, as the Ramadan screen does.
        viewModel.locationUtil.onRequestPermissionsResult(requestCode, grantResults, this@SplashFragment)
    }
}
