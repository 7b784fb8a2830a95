package com.telralia.qibla.compass

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.databinding.ActivitySearchBinding
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.util.QuranFileUtils
import java.util.Locale
import javax.inject.Inject

/**
 * Finds suras by name; tapping one opens the reader at its first page.
 */
class SearchActivity : AppCompatActivity() {
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranDisplayData: QuranDisplayData
  @Inject lateinit var quranFileUtils: QuranFileUtils

  private val matches = ArrayList<Int>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as App).getApplicationComponent().inject(this)
    val binding = ActivitySearchBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
    binding.listview.adapter = adapter
    binding.search.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        val needle = s.toString().trim().lowercase(Locale.ROOT)
        matches.clear()
        adapter.clear()
        if (needle.isEmpty()) return
        for (sura in 1..QuranInfo.NUMBER_OF_SURAS) {
          val name = quranDisplayData.getSuraName(sura, false)
          if (name.lowercase(Locale.ROOT).contains(needle) || sura.toString() == needle) {
            matches.add(sura)
            adapter.add("$sura. $name")
          }
        }
      }
    })
    binding.listview.setOnItemClickListener { _, _, position, _ ->
      val sura = matches[position]
      startActivity(Intent(this, PagerActivity::class.java)
          .putExtra("page", quranInfo.getPageNumberForSura(sura))
          .putExtra("highlightSura", sura)
          .putExtra("highlightAyah", 1))
    }
  }
}
