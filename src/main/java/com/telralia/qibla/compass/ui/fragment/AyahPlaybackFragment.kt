package com.telralia.qibla.compass.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.databinding.PlayEachVerseBinding
import javax.inject.Inject

/**
 * The reader panel's playback page: how often to repeat each verse.
 */
class AyahPlaybackFragment : Fragment() {
  @Inject lateinit var quranInfo: QuranInfo

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = PlayEachVerseBinding.inflate(inflater, container, false)
    binding.repeatVersePicker.minValue = 0
    binding.repeatVersePicker.maxValue = 10
    return binding.root
  }
}
