/*
 * Builds the playback options panel in code and starts playback through the host PagerActivity's
 * audio presenter. onCreateView stacks the audio panel, a verse-repeat picker and a range-repeat
 * picker. It then fills the start and end sura and verse spinners through setUp, which calls
 * fillAyahs. Apply reads the spinners and pickers back and pops this fragment off the back stack.
 * quranInfo must be injected in onAttach first, because the default range and every verse count
 * come from it.
 */
package com.telralia.qibla.compass.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.databinding.AudioPanelBinding
import com.telralia.qibla.compass.databinding.PlayEachVerseBinding
import com.telralia.qibla.compass.databinding.PlaySetOfVersesBinding
import com.telralia.qibla.compass.presenter.audio.AudioPresenter
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.view.QuranSpinner
import javax.inject.Inject

/**
 * The reader panel's playback page: the verse range (from the "sura"/"ayah" arguments, else the
 * page on screen, to the page's end), whether to keep to it, how often to repeat each verse and
 * the whole set; Apply plays it.
 */
class AyahPlaybackFragment : Fragment() {
  @Inject lateinit var quranInfo: QuranInfo

  /**
   * These have a public getter and a private setter; they are assigned in onCreateView and cannot
   * be used before it.
   */
  lateinit var panel: AudioPanelBinding
    private set
  lateinit var binding: PlayEachVerseBinding
    private set
  lateinit var setBinding: PlaySetOfVersesBinding
    private set

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The host must be a PagerActivity; any other host makes this cast throw.
    val activity = requireActivity() as PagerActivity
    val root = LinearLayout(inflater.context)
    root.orientation = LinearLayout.VERTICAL
    root.setBackgroundColor(Color.WHITE)
    // A clickable root consumes taps on its empty areas, so they do not reach views behind the
    // panel.
    root.isClickable = true
    panel = AudioPanelBinding.inflate(inflater, root, false)
    root.addView(panel.root)
    binding = PlayEachVerseBinding.inflate(inflater, container, false)
    // Both pickers allow 0 through 10, and the chosen value goes to play unchanged.
    binding.repeatVersePicker.minValue = 0
    binding.repeatVersePicker.maxValue = 10
    root.addView(label(inflater.context, R.string.quran_audio_repeat_verse))
    root.addView(binding.root)
    setBinding = PlaySetOfVersesBinding.inflate(inflater, container, false)
    setBinding.repeatRangePicker.minValue = 0
    setBinding.repeatRangePicker.maxValue = 10
    root.addView(label(inflater.context, R.string.quran_audio_repeat_range))
    root.addView(setBinding.root)

    val page = activity.currentPage
    val end = AudioPresenter.lastAyahOnPage(quranInfo, page)
    // A missing or non-positive argument reads as 0 and falls back to the page. With no arguments,
    // the range runs from the page's first verse to its last.
    val startSura = arguments?.getInt("sura", 0)?.takeIf { it > 0 } ?: quranInfo.getSuraOnPage(page)
    val startAyah = arguments?.getInt("ayah", 0)?.takeIf { it > 0 } ?: quranInfo.getFirstAyahOnPage(page)
    setUp(panel.startSuraSpinner, panel.startAyahSpinner, startSura, startAyah, activity.quranDisplayData)
    // end holds the page's last verse, with the sura at index 0 and the verse at index 1.
    setUp(panel.endSuraSpinner, panel.endAyahSpinner, end[0], end[1], activity.quranDisplayData)
    panel.apply.setOnClickListener {
      // Spinner positions are zero-based, so each is shifted by one: position 0 means sura 1 or
      // verse 1.
      activity.audioPresenter.play(panel.startSuraSpinner.selectedItemPosition + 1,
          panel.startAyahSpinner.selectedItemPosition + 1,
          panel.endSuraSpinner.selectedItemPosition + 1,
          panel.endAyahSpinner.selectedItemPosition + 1,
          binding.repeatVersePicker.value, setBinding.repeatRangePicker.value,
          panel.restrictToRange.isChecked)
      // Popping the back stack closes the panel once playback has been requested.
      parentFragmentManager.popBackStack()
    }
    return root
  }

  private fun label(context: Context, text: Int) = TextView(context).apply {
    setText(text)
    setPadding(32, 16, 32, 0)
  }

  /** A sura spinner and its verse spinner, which lists the picked sura's verses. */
  private fun setUp(suraSpinner: QuranSpinner, ayahSpinner: QuranSpinner, sura: Int, ayah: Int,
      quranDisplayData: QuranDisplayData) {
    // Position 1 is labelled '2. ' followed by that sura's name, so each position is its sura
    // number minus one.
    suraSpinner.adapter = ArrayAdapter(suraSpinner.context, android.R.layout.simple_spinner_dropdown_item,
        (1..QuranInfo.NUMBER_OF_SURAS).map { "$it. ${quranDisplayData.getSuraName(it, false)}" })
    suraSpinner.setSelection(sura - 1)
    fillAyahs(ayahSpinner, sura, ayah)
    suraSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Spinners also fire onItemSelected for the initial selection. The count check leaves the
        // list and the preset verse alone then, and it refills the list from verse 1 only when the
        // picked sura has a different number of verses.
        if (ayahSpinner.count != quranInfo.getNumberOfAyahs(position + 1)) {
          fillAyahs(ayahSpinner, position + 1, 1)
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
  }

  private fun fillAyahs(ayahSpinner: QuranSpinner, sura: Int, ayah: Int) {
    // Entries run from 1 to the sura's verse count, so the selection ayah - 1 expects ayah within
    // that range.
    ayahSpinner.adapter = ArrayAdapter(ayahSpinner.context, android.R.layout.simple_spinner_dropdown_item,
        (1..quranInfo.getNumberOfAyahs(sura)).map { it.toString() })
    ayahSpinner.setSelection(ayah - 1)
  }
}
