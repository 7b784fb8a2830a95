/*
 * Offers a dialog with two fields that list sura numbers from 1 to the sura count. The download
 * button passes the chosen inclusive range to the host SheikhAudioManagerActivity's downloadSuras,
 * so any other host makes the cast throw.
 */
package com.telralia.qibla.compass.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.BulkDownloadDialogBinding
import com.telralia.qibla.compass.ui.SheikhAudioManagerActivity
import javax.inject.Inject

/**
 * Picks the first and last sura of a range to download for the reciter of its host.
 */
class BulkDownloadFragment : DialogFragment() {
  @Inject lateinit var quranInfo: QuranInfo

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val inflater = requireActivity().layoutInflater
    val binding = BulkDownloadDialogBinding.inflate(inflater, null, false)
    val suras = (1..QuranInfo.NUMBER_OF_SURAS).map { it.toString() }
    val adapter = ArrayAdapter(inflater.context, android.R.layout.simple_dropdown_item_1line, suras)
    // Both fields share one adapter of the same number strings.
    binding.firstSuraSpinner.setAdapter(adapter)
    binding.lastSuraSpinner.setAdapter(adapter)
    return AlertDialog.Builder(requireContext())
        .setTitle(R.string.quran_bulk_download)
        .setView(binding.root)
        .setPositiveButton(R.string.quran_audio_download) { _, _ ->
          val first = binding.firstSuraSpinner.text.toString().toIntOrNull()
          // Values are read from the fields' text, so anything that does not parse as an integer
          // counts as missing, and an unreadable last sura falls back to the first. Thus '3' and
          // '' download 3 through 3, while '5' and '2', or an empty first field, start nothing.
          val last = binding.lastSuraSpinner.text.toString().toIntOrNull() ?: first
          if (first != null && last != null && first in 1..last && last <= QuranInfo.NUMBER_OF_SURAS) {
            (requireActivity() as SheikhAudioManagerActivity).downloadSuras(first, last)
          }
        }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
  }
}
