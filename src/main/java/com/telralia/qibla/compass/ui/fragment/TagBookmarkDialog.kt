package com.telralia.qibla.compass.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.presenter.bookmark.TagBookmarkPresenter
import javax.inject.Inject

/**
 * Puts the bookmark given in the arguments ("bookmarkId") under a chosen tag.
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
    val tags = mTagBookmarkPresenter.tags
    return AlertDialog.Builder(requireContext())
        .setTitle(R.string.quran_tag_bookmark)
        .setItems(tags.map { it.name }.toTypedArray()) { _, which ->
          if (bookmarkId >= 0) mTagBookmarkPresenter.tag(bookmarkId, tags[which].id)
        }
        .create()
  }
}
