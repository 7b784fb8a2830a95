/*
 * Builds the sura index as a RecyclerView. QuranRowFactory derives the rows from the injected
 * QuranInfo and QuranDisplayData and shows the names in Arabic or not, as the settings say. Fields
 * are injected in onAttach before onCreateView uses them, and each tap becomes a jump to the row's
 * page in the hosting QuranActivity.
 */
package com.telralia.qibla.compass.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.ui.QuranActivity
import com.telralia.qibla.compass.ui.helpers.QuranListAdapter
import com.telralia.qibla.compass.ui.helpers.QuranRowFactory
import com.telralia.qibla.compass.util.QuranSettings
import javax.inject.Inject

/**
 * The 114 suras with number, name, verse count and place, start page, under juz headers. A tap
 * opens the reader at the sura's (or juz's) first page.
 */
class SuraListFragment : Fragment() {
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranDisplayData: QuranDisplayData
  @Inject lateinit var quranSettings: QuranSettings

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val list = RecyclerView(inflater.context)
    list.id = R.id.quran_sura_list
    list.layoutManager = LinearLayoutManager(inflater.context)
    // The Arabic-names setting is read once here, so a later change shows only after the view is
    // recreated.
    val rows = QuranRowFactory(quranInfo, quranDisplayData).suraList(inflater.context, quranSettings.isArabicNames)
    // Unlike the juz list, every row only jumps and never highlights a verse; a host other than
    // QuranActivity makes the tap do nothing.
    list.adapter = QuranListAdapter(rows) { row -> (activity as? QuranActivity)?.jumpTo(row.page) }
    return list
  }
}
