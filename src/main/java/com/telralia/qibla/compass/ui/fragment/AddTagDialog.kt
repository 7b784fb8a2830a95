/*
 * Shows a text field in an alert dialog and, on OK, either renames an existing tag or creates a
 * tag through AddTagDialogPresenter. A newly created tag can also be applied to given bookmarks.
 * The presenter is injected in onAttach, before onCreateDialog builds the dialog, and the
 * arguments Bundle decides which path runs.
 */
package com.telralia.qibla.compass.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.presenter.bookmark.AddTagDialogPresenter
import javax.inject.Inject

/**
 * Asks for a new tag's name and adds it; with a "tagId" argument, renames that tag ("name" is its
 * current name). Bookmarks given as "bookmarkIds" are put under a new tag.
 */
class AddTagDialog : DialogFragment() {
  @Inject lateinit var addTagDialogPresenter: AddTagDialogPresenter

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val input = EditText(requireContext())
    // With no arguments or no tagId the value is -1, which means add. Any id of 0 or more,
    // including 0, means rename.
    val tagId = arguments?.getLong(ARG_TAG_ID, -1L) ?: -1L
    input.setText(arguments?.getString(ARG_NAME))
    return AlertDialog.Builder(requireContext())
        .setTitle(if (tagId >= 0) R.string.quran_rename_tag else R.string.quran_add_tag)
        .setView(input)
        .setPositiveButton(android.R.string.ok) { _, _ ->
          val name = input.text.toString()
          // A rename succeeds when updateTag returns true. An add succeeds when addTag returns an
          // id of 0 or more, and only then are the given bookmarks placed under the tag; a missing
          // array means none.
          val done = if (tagId >= 0) addTagDialogPresenter.updateTag(tagId, name) else {
            val id = addTagDialogPresenter.addTag(name)
            val bookmarkIds = arguments?.getLongArray(ARG_BOOKMARK_IDS) ?: LongArray(0)
            if (id >= 0) addTagDialogPresenter.tagBookmarks(bookmarkIds, id)
            id >= 0
          }
          if (!done) {
            Toast.makeText(requireContext(), R.string.quran_tag_name_empty, Toast.LENGTH_SHORT).show()
          }
        }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
  }

  companion object {
    const val ARG_TAG_ID = "tagId"
    const val ARG_NAME = "name"
    const val ARG_BOOKMARK_IDS = "bookmarkIds"
  }
}
