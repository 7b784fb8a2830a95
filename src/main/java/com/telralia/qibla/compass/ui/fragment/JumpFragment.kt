package com.telralia.qibla.compass.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.ui.ProgressDialog
import com.telralia.qibla.compass.util.QuranSettings

/**
 * Asks for a page number and opens the reader there.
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
    input.inputType = InputType.TYPE_CLASS_NUMBER
    input.hint = getString(R.string.quran_jump_hint, quranInfo.numberOfPages)
    return AlertDialog.Builder(context)
        .setTitle(R.string.label_jump)
        .setView(input)
        .setPositiveButton(R.string.quran_go) { _, _ ->
          val page = input.text.toString().toIntOrNull()
          if (page != null && quranInfo.isValidPage(page)) {
            ProgressDialog(requireActivity()).jump(requireActivity(), page, QuranSettings(context))
          }
        }
        .create()
  }
}
