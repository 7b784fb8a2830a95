/*
 * Shows a multi-choice dialog of all tags, pre-checked by the presenter for the bookmarks passed
 * in, and writes the choice back through mTagBookmarkPresenter when OK is pressed. The checked
 * array is shared state: getCheckedTags fills it, each click changes it in place, and saveTags
 * reads it. "Add tag" opens AddTagDialog with the same bookmark ids.
 */
package com.telralia.qibla.compass.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.presenter.bookmark.TagBookmarkPresenter
import javax.inject.Inject

/**
 * Puts the bookmarks given in the arguments ("bookmarkIds", or one "bookmarkId") under the checked
 * tags; "Add tag" makes a new tag for them.
 */
class TagBookmarkDialog : DialogFragment() {
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var mTagBookmarkPresenter: TagBookmarkPresenter

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val bookmarkId = arguments?.getLong("bookmarkId", -1L) ?: -1L
    // The id array wins over the single id; bookmarkId 7 alone becomes [7], and a missing or
    // negative id with no array gives an empty array.
    val bookmarkIds = arguments?.getLongArray(AddTagDialog.ARG_BOOKMARK_IDS)
        ?: if (bookmarkId >= 0) longArrayOf(bookmarkId) else LongArray(0)
    val tags = mTagBookmarkPresenter.tags
    // checked must have exactly one entry per tag, in the order of tags, because the dialog maps
    // list positions to array positions.
    val checked = mTagBookmarkPresenter.getCheckedTags(bookmarkIds, tags)
    return AlertDialog.Builder(requireContext())
        .setTitle(R.string.quran_tag_bookmark)
        .setMultiChoiceItems(tags.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
          checked[which] = isChecked
        }
        .setPositiveButton(android.R.string.ok) { _, _ ->
          mTagBookmarkPresenter.saveTags(bookmarkIds, tags, checked)
        }
        .setNeutralButton(R.string.quran_add_tag) { _, _ ->
          AddTagDialog().apply { arguments = bundleOf(AddTagDialog.ARG_BOOKMARK_IDS to bookmarkIds) }
              .show(parentFragmentManager, "addTag")
        }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
  }
}
