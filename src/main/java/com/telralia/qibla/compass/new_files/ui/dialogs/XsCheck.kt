/*
 * Gates a feature on two MIUI custom permissions. On MIUI devices that lack either one, it logs an
 * event, shows a prompt that can open the permission manager, and returns false. On other systems,
 * or when both are granted, check returns true and shows nothing. Every dismissal of the prompt,
 * whichever button closed it, logs a close event and calls setXDialog on Utilities.
 */
package com.telralia.qibla.compass.new_files.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.telralia.qibla.compass.databinding.DialogShowNotifSetBinding
import com.telralia.qibla.compass.new_files.utils.FirebaseEvents
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import com.telralia.qibla.compass.old_files.utils.XiaomiUtils

object XsCheck {
    fun check(context: Context): Boolean {
        var check = true
        if (XiaomiUtils.isMIUI()) {
            val manager = XiaomiUtils.getInstance(context)
            // MIUI custom permission op codes
            val locationPermission =
                manager.isCustomPermissionGranted(10020)
            val backgroundPermission =
                manager.isCustomPermissionGranted(10021)
            // Only both granted passes; e.g. location granted with background denied still shows
            // the prompt.
            if (!(locationPermission && backgroundPermission)) {
                FirebaseEvents.acess_push_opened()
                showCustomSettingAlert(context)
                check = false
            }
        }
        return check
    }

    private fun showCustomSettingAlert(context: Context) {
        val dialog = Dialog(context)
        val binding = DialogShowNotifSetBinding.inflate(LayoutInflater.from(context))
        binding.yesBt.setOnClickListener {
            FirebaseEvents.acess_push_success()
            navigateToCustomSetting(context)
            dialog.dismiss()
        }
        binding.close.setOnClickListener { dialog.dismiss() }
        binding.noBt.setOnClickListener { dialog.dismiss() }
        // Also runs after yes, because yes dismisses the dialog, so a success event is always
        // followed by a close event.
        dialog.setOnDismissListener {
            FirebaseEvents.acess_push_close()
            Utilities.getInstance(context).setXDialog()
        }
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    private fun navigateToCustomSetting(context: Context) {
        val customIntent = XiaomiUtils.getInstance(context).permissionManagerIntent
        context.startActivity(customIntent)
    }
}
