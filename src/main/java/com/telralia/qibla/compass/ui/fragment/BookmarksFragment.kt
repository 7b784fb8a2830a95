/*
 * Shows bookmarks in a RecyclerView beneath a bar with add-tag and sort buttons, and handles
 * selection, tagging, deletion and navigation. refresh() rebuilds the whole list from
 * BookmarkPresenter; it runs on creation, on a sort change and on each emission of the bookmark
 * model's observable. Selection state lives in BookmarksContextualModePresenter, and
 * toggleSelection and the callback open and close an ActionMode around it. The subscription and
 * any open action mode both end in onDestroyView.
 */
package com.telralia.qibla.compass.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.presenter.bookmark.BookmarkPresenter
import com.telralia.qibla.compass.presenter.bookmark.BookmarksContextualModePresenter
import com.telralia.qibla.compass.ui.QuranActivity
import com.telralia.qibla.compass.ui.helpers.QuranListAdapter
import com.telralia.qibla.compass.ui.helpers.QuranRow
import com.telralia.qibla.compass.util.QuranSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The saved bookmarks grouped by tag, in the chosen order; a note when there are none. A long
 * press selects bookmarks to tag or delete together; a tag's heading renames the tag.
 */
class BookmarksFragment : Fragment() {
  @Inject lateinit var bookmarkPresenter: BookmarkPresenter
  @Inject lateinit var bookmarksContextualModePresenter: BookmarksContextualModePresenter

  private lateinit var list: RecyclerView
  private lateinit var empty: TextView
  private lateinit var sort: TextView
  /**
   * Subscription to bookmark changes, held from onCreateView until onDestroyView.
   */
  private var changes: Disposable? = null
  /**
   * Set when the contextual bar starts and cleared in onDestroyActionMode.
   */
  private var actionMode: ActionMode? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = inflater.context
    val column = LinearLayout(context)
    column.orientation = LinearLayout.VERTICAL
    val bar = LinearLayout(context)
    val addTag = TextView(context)
    addTag.id = R.id.quran_add_tag_button
    addTag.setText(R.string.quran_add_tag)
    addTag.setOnClickListener { AddTagDialog().show(parentFragmentManager, "addTag") }
    sort = TextView(context)
    sort.id = R.id.quran_bookmark_sort
    sort.setOnClickListener {
      // Any order other than SORT_LOCATION switches to SORT_LOCATION, and SORT_LOCATION switches
      // to SORT_DATE_ADDED.
      bookmarkPresenter.sortOrder = if (bookmarkPresenter.sortOrder == QuranSettings.SORT_LOCATION)
        QuranSettings.SORT_DATE_ADDED else QuranSettings.SORT_LOCATION
      refresh()
    }
    for (button in listOf(addTag, sort)) {
      button.setPadding(32, 24, 32, 24)
      bar.addView(button)
    }
    column.addView(bar)
    val root = FrameLayout(context)
    list = RecyclerView(context)
    list.id = R.id.quran_bookmark_list
    list.layoutManager = LinearLayoutManager(context)
    root.addView(list)
    empty = TextView(context)
    empty.setText(R.string.quran_no_bookmarks)
    empty.gravity = Gravity.CENTER
    root.addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT))
    // Height 0 with weight 1 lets the list area take all the space left below the button bar.
    column.addView(root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    // Runs before subscribing, so the list is filled even if the observable emits nothing at
    // first.
    refresh()
    changes = bookmarkPresenter.bookmarkModel.bookmarksObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { refresh() }
    return column
  }

  private fun refresh() {
    val rows = bookmarkPresenter.getBookmarkRows(requireContext())
    val byPlace = bookmarkPresenter.sortOrder == QuranSettings.SORT_LOCATION
    sort.setText(if (byPlace) R.string.quran_sort_location else R.string.quran_sort_date)
    val selected = bookmarksContextualModePresenter.selected
    // Only bookmark rows can show as selected, by their bookmarkId being in the presenter's
    // selected set.
    list.adapter = QuranListAdapter(rows, { row -> onRowLongClicked(row) }, { row ->
      row.rowType == QuranRow.BOOKMARK && selected.contains(row.bookmarkId)
    }) { row -> onRowClicked(row) }
    // Tag rows do not count, so a list with tags but no bookmarks still shows the empty note.
    empty.visibility = if (rows.none { it.rowType == QuranRow.BOOKMARK }) View.VISIBLE else View.GONE
  }

  private fun onRowClicked(row: QuranRow) {
    // Checked in order: a tag heading opens the rename dialog; other non-bookmark rows do nothing;
    // a bookmark toggles its selection while the action mode is open; otherwise the bookmark jumps
    // to its page, sura and verse. A host that is not a QuranActivity makes the jump do nothing.
    when {
      row.rowType == QuranRow.TAG -> AddTagDialog().apply {
        // For a tag row, the tag's id is read from bookmarkId and its current name from text.
        arguments = bundleOf(AddTagDialog.ARG_TAG_ID to row.bookmarkId,
            AddTagDialog.ARG_NAME to row.text)
      }.show(parentFragmentManager, "renameTag")
      row.rowType != QuranRow.BOOKMARK -> Unit
      actionMode != null -> toggleSelection(row)
      else -> (activity as? QuranActivity)?.jumpToAndHighlight(row.page, row.sura, row.ayah)
    }
  }

  private fun onRowLongClicked(row: QuranRow): Boolean {
    // Returning false for non-bookmark rows leaves those long presses unhandled.
    if (row.rowType != QuranRow.BOOKMARK) return false
    toggleSelection(row)
    return true
  }

  private fun toggleSelection(row: QuranRow) {
    // The presenter updates the selection first. The mode then ends if the presenter is no longer
    // in action mode, or starts if none is open.
    bookmarksContextualModePresenter.toggle(row.bookmarkId)
    if (!bookmarksContextualModePresenter.isInActionMode) {
      actionMode?.finish()
    } else if (actionMode == null) {
      actionMode = (activity as AppCompatActivity).startSupportActionMode(actionModeCallback)
    }
    // The bar's title is the number of selected bookmarks, and the adapter is notified so the
    // highlights match the selection.
    actionMode?.title = bookmarksContextualModePresenter.selected.size.toString()
    list.adapter?.notifyDataSetChanged()
  }

  private val actionModeCallback = object : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
      menu.add(Menu.NONE, R.id.quran_cab_tag, Menu.NONE, R.string.quran_tag_bookmark)
          .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
      menu.add(Menu.NONE, R.id.quran_cab_delete, Menu.NONE, R.string.quran_delete_bookmarks)
          .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
      return true
    }

    // Returning false tells the framework that the menu was not changed.
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
      // The ids are copied into an array before mode.finish(). That call runs onDestroyActionMode,
      // which calls presenter.finish(), so the ids are kept whatever that call does to the
      // selection.
      val ids = bookmarksContextualModePresenter.selected.toLongArray()
      when (item.itemId) {
        R.id.quran_cab_tag -> TagBookmarkDialog().apply {
          arguments = bundleOf(AddTagDialog.ARG_BOOKMARK_IDS to ids)
        }.show(parentFragmentManager, "tagBookmarks")
        R.id.quran_cab_delete -> ids.forEach { bookmarkPresenter.deleteBookmark(it) }
        else -> return false
      }
      mode.finish()
      return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
      // Runs however the mode ends, including from onDestroyView.
      bookmarksContextualModePresenter.finish()
      actionMode = null
      list.adapter?.notifyDataSetChanged()
    }
  }

  override fun onDestroyView() {
    // Finishing the mode first lets onDestroyActionMode still reach list and the presenter.
    // Disposing the subscription stops refresh() from running on a view that is gone.
    actionMode?.finish()
    changes?.dispose()
    super.onDestroyView()
  }
}
