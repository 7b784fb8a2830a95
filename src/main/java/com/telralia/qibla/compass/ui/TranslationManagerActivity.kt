/*
 * Lists translations in two sections and lets the user download, update or remove them. The list
 * is read from the presenter on an IO thread and handed to show(), which splits it with
 * presenter.isSaved into rows for RowAdapter. A tap goes through onRowClicked to download() or to
 * the remove path, and both end by calling load() again, so the sections are rebuilt from fresh
 * presenter state. Every background job is held in one CompositeDisposable, which onDestroy
 * disposes.
 */
package com.telralia.qibla.compass.ui

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.dao.translation.Translation
import com.telralia.qibla.compass.dao.translation.TranslationRowData
import com.telralia.qibla.compass.presenter.translation.TranslationManagerPresenter
import com.telralia.qibla.compass.util.QuranFileUtils
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The translations, from the data server's list (or the copy kept from the last fetch): those on
 * the device, marked where the server has a newer version, then those that can be downloaded.
 * Tapping an available one downloads it; tapping a downloaded one offers update and removal.
 */
class TranslationManagerActivity : QuranActionBarActivity() {
  @Inject lateinit var presenter: TranslationManagerPresenter
  @Inject lateinit var quranFileUtils: QuranFileUtils

  /**
   * Holds each list fetch from load() and each job from download(); disposing it in onDestroy
   * drops their pending callbacks, so none of them reaches a destroyed activity.
   */
  private val loading = CompositeDisposable()
  private lateinit var adapter: RowAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    (application as App).getApplicationComponent().inject(this)
    // Injection runs before this call, so presenter is already set for anything that
    // super.onCreate triggers.
    super.onCreate(savedInstanceState)
    title = getString(R.string.quran_translations_title)
    val list = ListView(this)
    adapter = RowAdapter()
    list.adapter = adapter
    // Headings report themselves disabled through RowAdapter.isEnabled, so taps arrive on Item
    // rows; onRowClicked still ignores any other row.
    list.setOnItemClickListener { _, _, position, _ -> onRowClicked(adapter.getItem(position)) }
    setContentView(list)
    load()
  }

  private fun load() {
    // A failing fetch is shown as an empty list rather than an error, which leaves only the
    // section headings and the 'none' note.
    loading.add(Single.fromCallable { presenter.translationList }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ translations -> show(translations) }, { show(emptyList()) }))
  }

  private fun show(translations: List<Translation>) {
    // Read once per show(), after presenter.translationList has returned on the IO thread.
    if (!presenter.isListFromServer) {
      Toast.makeText(this, R.string.quran_translations_no_server, Toast.LENGTH_LONG).show()
    }
    // For A saved with an upgrade pending and B not saved, the rows become: the downloaded
    // heading, A (saved, upgrade), the available heading, B. An empty list gives the two headings
    // plus the 'none' heading.
    val rows = ArrayList<TranslationRowData>()
    rows.add(Header(getString(R.string.quran_translations_downloaded)))
    translations.filter { presenter.isSaved(it) }
        .forEach { rows.add(Item(it, true, presenter.needsUpgrade(it))) }
    rows.add(Header(getString(R.string.quran_translations_available)))
    translations.filterNot { presenter.isSaved(it) }.forEach { rows.add(Item(it, false, false)) }
    if (translations.isEmpty()) rows.add(Header(getString(R.string.quran_translations_none)))
    // Clearing before addAll replaces every row, so a reload never duplicates entries.
    adapter.clear()
    adapter.addAll(rows)
  }

  private fun onRowClicked(row: TranslationRowData?) {
    // Headings and null stop here, since only Item rows carry a translation.
    if (row !is Item) return
    if (!row.saved) {
      download(row.translation)
      return
    }
    // Update is offered only when the row was built with needsUpgrade true. Remove is always
    // offered, as the last entry.
    val actions = if (row.needsUpgrade()) {
      arrayOf(getString(R.string.quran_translations_update), getString(R.string.quran_translations_remove))
    } else {
      arrayOf(getString(R.string.quran_translations_remove))
    }
    AlertDialog.Builder(this)
        .setTitle(row.name())
        .setItems(actions) { _, which ->
          if (actions[which] == getString(R.string.quran_translations_update)) {
            download(row.translation)
          } else {
            // Removal runs synchronously on the main thread, then the list is fetched again so the
            // translation moves to the available section.
            presenter.removeTranslation(row.translation)
            load()
          }
        }
        .show()
  }

  private fun download(translation: Translation) {
    // Runs on an IO thread. On success the list reloads, so the row moves to the downloaded
    // section; on failure only a toast is shown and the list is left as it was.
    loading.add(Completable.fromAction { presenter.downloadTranslation(translation) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ load() }, {
          Toast.makeText(this, R.string.quran_translations_download_failed, Toast.LENGTH_LONG).show()
        }))
  }

  override fun onDestroy() {
    // Once disposed, the CompositeDisposable disposes anything added to it at once, so a late
    // load() starts no callback.
    loading.dispose()
    super.onDestroy()
  }

  /** A section title. */
  private class Header(private val title: String) : TranslationRowData {
    override fun isSeparator() = true
    override fun needsUpgrade() = false
    override fun name() = title
  }

  /** A translation, downloaded or not. */
  private class Item(val translation: Translation, val saved: Boolean, private val upgrade: Boolean) :
      TranslationRowData {
    override fun isSeparator() = false
    override fun needsUpgrade() = upgrade
    override fun name() = translation.displayName
  }

  private inner class RowAdapter :
      ArrayAdapter<TranslationRowData>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
    /**
     * Headings report disabled, so the ListView does not deliver their clicks.
     */
    override fun isEnabled(position: Int) = !getItem(position)!!.isSeparator()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      // super.getView inflates or reuses simple_list_item_2 and fills text1 from toString(); the
      // lines below overwrite that text with name().
      val view = super.getView(position, convertView, parent)
      val row = getItem(position)!!
      val title = view.findViewById<TextView>(android.R.id.text1)
      val detail = view.findViewById<TextView>(android.R.id.text2)
      title.text = row.name()
      // Typeface and detail visibility are set on every call because a recycled view may come from
      // the other kind of row.
      title.setTypeface(null, if (row.isSeparator()) Typeface.BOLD else Typeface.NORMAL)
      detail.visibility = if (row.isSeparator()) View.GONE else View.VISIBLE
      if (row is Item) {
        // An update mark takes precedence over the saved mark. An available translation shows its
        // translator, or its language code when translator is null.
        detail.text = when {
          row.needsUpgrade() -> getString(R.string.quran_translations_update_mark)
          row.saved -> getString(R.string.quran_translations_saved_mark)
          else -> row.translation.translator ?: row.translation.languageCode
        }
      }
      return view
    }
  }
}
