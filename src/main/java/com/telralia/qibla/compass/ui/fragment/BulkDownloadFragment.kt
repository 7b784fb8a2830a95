package com.telralia.qibla.compass.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.databinding.BulkDownloadDialogBinding
import javax.inject.Inject

/**
 * Picks the first and last sura of a range to download. The graph has no injection method for
 * it, so its host sets quranInfo before showing it.
 */
class BulkDownloadFragment : DialogFragment() {
  @Inject lateinit var quranInfo: QuranInfo

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = BulkDownloadDialogBinding.inflate(inflater, container, false)
    val suras = (1..QuranInfo.NUMBER_OF_SURAS).map { it.toString() }
    val adapter = ArrayAdapter(inflater.context, android.R.layout.simple_dropdown_item_1line, suras)
    binding.firstSuraSpinner.setAdapter(adapter)
    binding.lastSuraSpinner.setAdapter(adapter)
    return binding.root
  }
}
