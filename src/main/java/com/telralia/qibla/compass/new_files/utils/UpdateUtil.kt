/*
 * Checks Google Play for an app update and starts a flexible update, which downloads in the
 * background while the app stays usable. Once the download is complete, it shows a dialog whose
 * button installs the update and restarts the app. checkAppUpdate makes a one-off query.
 * registerListener attaches an install-state listener bound to an activity, which shows the same
 * dialog on DOWNLOADED and removes itself on INSTALLED. A second registerListener call replaces
 * the stored reference, so unregisterListener can only remove the latest listener.
 */
package com.telralia.qibla.compass.new_files.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import com.telralia.qibla.compass.databinding.UpdateRequesBinding
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class UpdateUtil(val context : Context) {

    private val mAppUpdateManager = AppUpdateManagerFactory.create(context)
    /**
     * Set by registerListener and cleared only after unregisterListener succeeds.
     */
    private var listener: InstallStateUpdatedListener? = null
    private val RC_APP_UPDATE = 11

    fun checkAppUpdate(activity: Activity) {
        // The info task completes asynchronously, so the success callback runs after this method
        // has returned.
        val appUpdateInfoTask = mAppUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                // Any Throwable from starting the flow is only logged, so a failed start ends the
                // check without crashing the caller.
                try {
                    mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo,AppUpdateType.FLEXIBLE,activity,123)
                }catch (e : Throwable){
                    logEvent("startUpdate error: ${e.message}")
                }
            } else if(appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // A flexible update finished downloading earlier, so the restart dialog offers to
                // install it.
                activity.popupUpdate()
            }
        }
    }

    fun registerListener(activity : Activity) {
        listener = activity.createListener()
        // The non-null assertion holds because listener was assigned on the line above.
        mAppUpdateManager.registerListener(listener!!)
    }

    fun unregisterListener() {
        listener?.let {
            try {
                // The field is cleared only after this call returns, so a throwing call leaves it
                // set for another attempt.
                mAppUpdateManager.unregisterListener(it)
                listener = null
            }catch (e : Throwable) {
                logEvent("unregisterListener error: ${e.message}")
            }
        }
    }

    private fun Activity.popupUpdate(){
         logEvent("popupUpdate")
        val binding = UpdateRequesBinding.inflate(this.layoutInflater)

        val dialog = Dialog(this)
        dialog.setContentView(binding.root)

        // completeUpdate installs the downloaded update and restarts the app, so the dialog is
        // dismissed first.
        binding.rateSubmit.setOnClickListener {
            dialog.dismiss()
            mAppUpdateManager.completeUpdate()
        }

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun logEvent(message: String) {
        Log.d("InAppUpdate", message)
    }

    /**
     * As an Activity extension, the listener shows its dialog on that activity and keeps a
     * reference to it until it is removed.
     */
    private fun Activity.createListener(): InstallStateUpdatedListener {
        return object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupUpdate()
                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                    // After installation there are no further states to handle, so the listener
                    // removes itself from the manager.
                    mAppUpdateManager.unregisterListener(this)
                } else {
                    Log.d("update_tag", "InstallStateUpdatedListener: state: ${state.installStatus()}")
                }
            }
        }
    }
}
