/*
 * Keeps two lists in step: the row texts in adapter and the tap actions in actions. Both are
 * filled only through add, so a row's position finds its action. Each text change clears both
 * lists and fills them with sura suggestions read synchronously from the provider. The search key
 * runs the verse query on an io thread and replaces the rows on the main thread. A newer search, a
 * text change or onDestroy disposes the pending search, so its results never land.
 */
package com.telralia.qibla.compass

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.data.QuranDataProvider
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.databinding.ActivitySearchBinding
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.TranslationManagerActivity
import com.telralia.qibla.compass.util.QuranFileUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * Finds suras by name as the user types (the provider's suggestions), and, on the keyboard's
 * search key, the verses whose Arabic or downloaded translation text holds the words; tapping
 * one opens the reader at its page with the verse marked.
 */
class SearchActivity : AppCompatActivity() {
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranDisplayData: QuranDisplayData
  @Inject lateinit var quranFileUtils: QuranFileUtils

  /** What tapping each row does (null: nothing). */
  private val actions = ArrayList<(() -> Unit)?>()
  private lateinit var adapter: ArrayAdapter<String>
  private var searching: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as App).getApplicationComponent().inject(this)
    val binding = ActivitySearchBinding.inflate(layoutInflater)
    setContentView(binding.root)
    adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
    binding.listview.adapter = adapter
    binding.search.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        // Trimmed and lower-cased with the root locale so the case mapping does not depend on the
        // device language: "  Al Fatiha " becomes "al fatiha".
        val needle = s.toString().trim().lowercase(Locale.ROOT)
        searching?.dispose()
        actions.clear()
        adapter.clear()
        if (needle.isEmpty()) return
        // The needle goes in as the selection argument. Column 0 holds the sura number and column
        // 1 its name, and a null cursor adds no rows.
        contentResolver.query(QuranDataProvider.SUGGEST_URI, null, null, arrayOf(needle), null)?.use { cursor ->
          while (cursor.moveToNext()) {
            val sura = cursor.getInt(0)
            // A suggestion opens the sura at verse 1.
            add("$sura. ${cursor.getString(1)}") { open(sura, 1) }
          }
        }
      }
    })
    binding.search.setOnEditorActionListener { view, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) search(view.text.toString())
      // Returns true only for the search key, which consumes it; other editor actions are left to
      // the default handling.
      actionId == EditorInfo.IME_ACTION_SEARCH
    }
    binding.listview.setOnItemClickListener { _, _, position, _ -> actions[position]?.invoke() }
  }

  private fun add(text: String, action: (() -> Unit)?) {
    actions.add(action)
    adapter.add(text)
  }

  /** The verses found, listed as "Sura, verse: text". */
  private fun search(query: String) {
    searching?.dispose()
    // Unlike the suggestions, this query goes out untrimmed and in its own case. Columns 1, 2 and
    // 3 give the sura, the verse and the text.
    searching = Single.fromCallable {
      val found = ArrayList<Triple<Int, Int, String>>()
      contentResolver.query(QuranDataProvider.SEARCH_URI, null, null, arrayOf(query), null)?.use { cursor ->
        while (cursor.moveToNext()) found.add(Triple(cursor.getInt(1), cursor.getInt(2), cursor.getString(3)))
      }
      found
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { found ->
          actions.clear()
          adapter.clear()
          // An empty result still leaves one row, with no action, naming the trimmed query.
          if (found.isEmpty()) add(getString(R.string.quran_search_no_results, query.trim()), null)
          for ((sura, ayah, text) in found) {
            add(quranDisplayData.getSuraAyahString(sura, ayah, false) + ": " + text) { open(sura, ayah) }
          }
          // This row is added after any results whenever the Arabic search database is absent, and
          // it leads to the translation manager.
          if (!quranFileUtils.hasArabicSearchDatabase()) {
            add(getString(R.string.quran_search_nothing_to_search)) {
              startActivity(Intent(this, TranslationManagerActivity::class.java))
            }
          }
        }
  }

  private fun open(sura: Int, ayah: Int) {
    startActivity(Intent(this, PagerActivity::class.java)
        .putExtra("page", quranInfo.getPageFromSuraAyah(sura, ayah))
        .putExtra("highlightSura", sura)
        .putExtra("highlightAyah", ayah))
  }

  override fun onDestroy() {
    searching?.dispose()
    super.onDestroy()
  }
}
