package com.telralia.qibla.compass.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.presenter.bookmark.AddTagDialogPresenter
import javax.inject.Inject

/**
 * Asks for a new tag's name and adds it.
 */
class AddTagDialog : DialogFragment() {
  @Inject lateinit var addTagDialogPresenter: AddTagDialogPresenter

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val input = EditText(requireContext())
    return AlertDialog.Builder(requireContext())
        .setTitle(R.string.quran_add_tag)
        .setView(input)
        .setPositiveButton(android.R.string.ok) { _, _ -> addTagDialogPresenter.addTag(input.text.toString()) }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
  }
}
