/*
 * Builds a three-field dialog, for a page number or a sura and verse, and on Go opens the reader
 * through ProgressDialog. A typed sura wins over a typed page: the sura path computes the page
 * from the clamped sura and verse. The page field counts only when the sura field is empty or not
 * a number, and then only if QuranInfo accepts the page. quranInfo is injected in onAttach, before
 * onCreateDialog reads the page count for the hint.
 */
package com.telralia.qibla.compass.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.ui.ProgressDialog
import com.telralia.qibla.compass.util.QuranSettings

/**
 * Asks for a page number, or a sura and verse, and opens the reader there (marking the verse).
 * A page out of range opens nothing.
 */
class JumpFragment : DialogFragment() {
  @javax.inject.Inject lateinit var quranInfo: QuranInfo

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val context = requireContext()
    val input = EditText(context)
    input.id = R.id.quran_jump_input
    // Digits only. A number too large for Int parses to null and is treated as empty.
    input.inputType = InputType.TYPE_CLASS_NUMBER
    input.hint = getString(R.string.quran_jump_hint, quranInfo.numberOfPages)
    val suraInput = EditText(context)
    suraInput.id = R.id.quran_jump_sura
    suraInput.inputType = InputType.TYPE_CLASS_NUMBER
    suraInput.setHint(R.string.quran_jump_sura)
    val ayahInput = EditText(context)
    ayahInput.id = R.id.quran_jump_ayah
    ayahInput.inputType = InputType.TYPE_CLASS_NUMBER
    ayahInput.setHint(R.string.quran_jump_ayah)
    val form = LinearLayout(context)
    form.orientation = LinearLayout.VERTICAL
    form.setPadding(48, 16, 48, 0)
    form.addView(input)
    form.addView(suraInput)
    form.addView(ayahInput)
    return AlertDialog.Builder(context)
        .setTitle(R.string.label_jump)
        .setView(form)
        .setPositiveButton(R.string.quran_go) { _, _ ->
          val page = input.text.toString().toIntOrNull()
          val sura = suraInput.text.toString().toIntOrNull()
          if (sura != null) {
            // Out-of-range numbers go to the nearest sura and verse, as QuranInfo clamps them.
            val clampedSura = sura.coerceIn(1, QuranInfo.NUMBER_OF_SURAS)
            // A missing verse means verse 1. Sura 0 with verse 500 becomes sura 1 at its last
            // verse.
            val ayah = (ayahInput.text.toString().toIntOrNull() ?: 1).coerceIn(1, quranInfo.getNumberOfAyahs(clampedSura))
            ProgressDialog(requireActivity()).jumpTo(requireActivity(), quranInfo.getPageFromSuraAyah(clampedSura, ayah), clampedSura, ayah)
          } else if (page != null && quranInfo.isValidPage(page)) {
            ProgressDialog(requireActivity()).jump(requireActivity(), page, QuranSettings(context))
          }
        }
        .create()
  }
}
