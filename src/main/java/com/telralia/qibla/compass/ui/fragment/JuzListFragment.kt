/*
 * Builds the juz index as a RecyclerView whose rows come from the injected JuzListPresenter, and
 * hands each tap to the hosting QuranActivity. The fields are injected in onAttach through the
 * app-wide component, so they are set before onCreateView reads juzListPresenter and
 * quranDisplayData.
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
import com.telralia.qibla.compass.presenter.data.JuzListPresenter
import com.telralia.qibla.compass.ui.QuranActivity
import com.telralia.qibla.compass.ui.helpers.QuranListAdapter
import com.telralia.qibla.compass.ui.helpers.QuranRow
import javax.inject.Inject

/**
 * The 30 juz, each with its eight quarters and their pages. A tap opens the reader there.
 */
class JuzListFragment : Fragment() {
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranDisplayData: QuranDisplayData
  @Inject lateinit var juzListPresenter: JuzListPresenter

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Must run before onCreateView; reading a lateinit field that is still unset throws
    // UninitializedPropertyAccessException.
    quranComponent(context).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val list = RecyclerView(inflater.context)
    // A fixed id lets the framework save and restore the list's scroll state when the view is
    // recreated.
    list.id = R.id.quran_juz_list
    list.layoutManager = LinearLayoutManager(inflater.context)
    val rows = juzListPresenter.getRows(inflater.context, quranDisplayData, false)
    list.adapter = QuranListAdapter(rows) { row ->
      val activity = activity as? QuranActivity
      // Header rows only jump to their page, while every other row also passes its sura and ayah
      // so the reader marks that verse; if the host is not a QuranActivity, the as? cast gives
      // null and the tap does nothing.
      if (row.rowType == QuranRow.HEADER) activity?.jumpTo(row.page)
      else activity?.jumpToAndHighlight(row.page, row.sura, row.ayah)
    }
    return list
  }
}
