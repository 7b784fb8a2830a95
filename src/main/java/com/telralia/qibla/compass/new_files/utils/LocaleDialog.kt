/*
 * Shows a dialog that asks the user to set a location, either from the device or by searching in
 * ActivitySearch. check reads the last saved location state from the database off the main thread.
 * It opens the dialog only when that state records a refused permission and has no country, while
 * show opens the same layout without that test. In both, a local select flag records whether
 * either action button was pressed, and the dismiss listener logs pop_up_location_close only when
 * neither was.
 */
package com.telralia.qibla.compass.new_files.utils

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

import com.telralia.qibla.compass.databinding.DialogLocalMeBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.telralia.qibla.compass.new_files.data.db.LocationSaveStatus
import com.telralia.qibla.compass.new_files.ui.activities.ActivitySearch
import com.telralia.qibla.compass.new_files.ui.dialogs.getWidth
import com.telralia.qibla.compass.old_files.old_utils.Utilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LocaleDialog {


    /**
     * Runs inside a coroutine on the given scope; only the DAO query moves to Dispatchers.IO, and
     * the dialog is built on the scope's own dispatcher after the query returns.
     */
    fun check(fragment: BaseFragment, scope: CoroutineScope) {
        scope.launch {
            // Happens before the query, so it takes effect whether or not the dialog ends up
            // shown.
            Utilities.getInstance(fragment.requireContext()).setFirstView()
            val db = withContext(Dispatchers.IO) {
                fragment.viewModel.database.locationDao().getLastState()
            }
            // A missing row (db null) makes this false and leaves the country empty below, so no
            // stored state means no dialog.
            val status = db?.status == LocationSaveStatus.FailedToGetPermission.name
            val country = db?.locationCountry ?: ""

            var select = false
            // Only ask when permission was refused and no country is stored yet
            if (status && country == "") {

                val dialog = Dialog(fragment.requireContext())
                val binding =
                    DialogLocalMeBinding.inflate(fragment.requireActivity().layoutInflater)
                // select is set before dismiss() so the dismiss listener sees the choice and skips
                // the close event; only this button also calls setLocaleDialog(true).
                binding.localeButton.setOnClickListener {
                    select = true
                    fragment.viewModel.locationUtil.getLastLocation(fragment)
                    dialog.dismiss()
                    Utilities.getInstance(fragment.requireContext()).setLocaleDialog(true)
                }

                // Closing leaves select false, so the dismiss listener logs the close event.
                binding.close.setOnClickListener {
                    dialog.dismiss()
                }

                binding.selectButton.setOnClickListener {
                    select = true
                    FirebaseEvents.location_mannualy_succeess()
                    fragment.requireActivity().startActivity(
                        Intent(
                            fragment.requireContext(),
                            ActivitySearch::class.java
                        )
                    )
                    dialog.dismiss()
                }
                // Fires however the dialog ends, including the close button and a back press
                // allowed by setCancelable(true); only the two action buttons stop the close
                // event.
                dialog.setOnDismissListener {
                    if (!select) {
                        FirebaseEvents.pop_up_location_close()
                    }
                }

                dialog.setCancelable(true)

                dialog.setContentView(binding.root)
                // Integer division runs first: a width of 1079 gives 1079/100*95 = 950, not 1025.
                dialog.window?.setLayout(getWidth(fragment.requireActivity()) / 100 * 95, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                dialog.show()
            }
        }
    }


    /**
     * Builds the same dialog as check but shows it without the database test; unlike check, it
     * calls neither setLocaleDialog(true) nor location_mannualy_succeess.
     */
    fun show(fragment: BaseFragment, scope: CoroutineScope) {
        Utilities.getInstance(fragment.requireContext()).setFirstView()
        val dialog = Dialog(fragment.requireContext())
        val binding = DialogLocalMeBinding.inflate(fragment.requireActivity().layoutInflater)

        // Local to this call, so each dialog shown tracks its own choice.
        var select = false

        binding.localeButton.setOnClickListener {
            select = true
            fragment.viewModel.locationUtil.getLastLocation(fragment)
            dialog.dismiss()
        }

        binding.selectButton.setOnClickListener {
            select = true
            fragment.requireActivity().startActivity(
                Intent(
                    fragment.requireContext(),
                    ActivitySearch::class.java
                )
            )
            dialog.dismiss()
        }

        binding.close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            if (!select) {
                FirebaseEvents.pop_up_location_close()
            }
        }

        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(getWidth(fragment.requireActivity()) / 100 * 95, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
