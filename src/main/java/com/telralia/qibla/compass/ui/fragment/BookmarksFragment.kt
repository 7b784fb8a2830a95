package com.telralia.qibla.compass.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.presenter.bookmark.BookmarkPresenter
import com.telralia.qibla.compass.presenter.bookmark.BookmarksContextualModePresenter
import com.telralia.qibla.compass.ui.QuranActivity
import com.telralia.qibla.compass.ui.helpers.QuranListAdapter
import javax.inject.Inject

/**
 * The saved bookmarks, newest first; a note when there are none.
 */
class BookmarksFragment : Fragment() {
  @Inject lateinit var bookmarkPresenter: BookmarkPresenter
  @Inject lateinit var bookmarksContextualModePresenter: BookmarksContextualModePresenter

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = inflater.context
    val root = FrameLayout(context)
    val rows = bookmarkPresenter.getBookmarkRows(context)
    val list = RecyclerView(context)
    list.id = R.id.quran_bookmark_list
    list.layoutManager = LinearLayoutManager(context)
    list.adapter = QuranListAdapter(rows) { row ->
      (activity as? QuranActivity)?.jumpToAndHighlight(row.page, row.sura, row.ayah)
    }
    root.addView(list)
    val empty = TextView(context)
    empty.setText(R.string.quran_no_bookmarks)
    empty.gravity = Gravity.CENTER
    empty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    root.addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    return root
  }
}
