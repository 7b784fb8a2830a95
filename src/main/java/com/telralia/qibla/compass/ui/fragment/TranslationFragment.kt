/*
 * Builds a scrollable column of rows for one page. At the top is an optional line about the
 * translations. Then each verse from the presenter gets a sura header when ayah is 1, a verse
 * number, the Arabic text when present, one text row per chosen translation, and a spacer. As in
 * QuranPageFragment, injection happens inside onCreateView through a page component from the
 * hosting PagerActivity, so the host must be a PagerActivity. A tap on a verse's number, Arabic or
 * text rows selects that verse on this page.
 */
package com.telralia.qibla.compass.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.databinding.QuranTranslationArabicRowBinding
import com.telralia.qibla.compass.databinding.QuranTranslationHeaderRowBinding
import com.telralia.qibla.compass.databinding.QuranTranslationSpacerRowBinding
import com.telralia.qibla.compass.databinding.QuranTranslationTextRowBinding
import com.telralia.qibla.compass.databinding.QuranTranslationTranslatorRowBinding
import com.telralia.qibla.compass.databinding.QuranTranslationVerseNumberRowBinding
import com.telralia.qibla.compass.di.module.fragment.QuranPageModule
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter
import com.telralia.qibla.compass.presenter.translation.TranslationPresenter
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener
import com.telralia.qibla.compass.util.QuranSettings
import javax.inject.Inject

/**
 * One page shown as translation text: for each verse its number, its Arabic text (once the
 * Arabic text is downloaded) and its text in the chosen translation, a sura's name above its
 * first verse. Tapping a verse selects it.
 */
class TranslationFragment : Fragment() {
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranDisplayData: QuranDisplayData
  @Inject lateinit var quranSettings: QuranSettings
  @Inject lateinit var presenter: TranslationPresenter
  @Inject lateinit var ayahTrackerPresenter: AyahTrackerPresenter
  @Inject lateinit var ayahSelectedListener: AyahSelectedListener

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val page = requireArguments().getInt(QuranPageFragment.ARG_PAGE)
    (activity as PagerActivity).pagerActivityComponent.quranPageComponentBuilder()
        .withQuranPageModule(QuranPageModule(page))
        .build()
        .inject(this)
    val column = LinearLayout(inflater.context)
    column.orientation = LinearLayout.VERTICAL
    // With no chosen translation a notice row stands in for the translator line; with exactly one,
    // its name is shown once here instead of before every text. The verses are listed in both
    // cases.
    val translations = presenter.chosenTranslations
    if (translations.isEmpty()) {
      QuranTranslationTextRowBinding.inflate(inflater, column, true).text.setText(R.string.quran_translation_not_downloaded)
    } else if (translations.size == 1) {
      QuranTranslationTranslatorRowBinding.inflate(inflater, column, true).text.text = translations[0].displayName
    }
    for (verse in presenter.verses) {
      // A header goes before ayah 1 only, so a page that starts in the middle of a sura has no
      // header at its top.
      if (verse.ayah == 1) {
        QuranTranslationHeaderRowBinding.inflate(inflater, column, true).text.text =
            quranDisplayData.getSuraName(verse.sura, quranSettings.isArabicNames)
      }
      // Collects this verse's views so one click listener can be attached to all of them once they
      // are built.
      val rows = ArrayList<View>()
      rows.add(QuranTranslationVerseNumberRowBinding.inflate(inflater, column, true).ayahNumber
          .apply { setAyahNumber(verse.sura, verse.ayah) })
      if (verse.arabic != null) {
        rows.add(QuranTranslationArabicRowBinding.inflate(inflater, column, true).text.apply { text = verse.arabic })
      }
      // texts[i] is paired with translations[i] by index, so the presenter has to keep both in the
      // same order; with two translations each verse shows name, text, name, text.
      verse.texts.forEachIndexed { i, text ->
        if (translations.size > 1) {
          rows.add(QuranTranslationTranslatorRowBinding.inflate(inflater, column, true).text
              .apply { this.text = translations[i].displayName })
        }
        rows.add(QuranTranslationTextRowBinding.inflate(inflater, column, true).text.apply { this.text = text })
      }
      // The spacer is not added to rows, so a tap on it selects nothing.
      QuranTranslationSpacerRowBinding.inflate(inflater, column, true)
      // A for loop gives each pass its own verse value, so every listener reports its own sura and
      // ayah, not those of the last verse.
      rows.forEach { row -> row.setOnClickListener { ayahSelectedListener.onAyahSelected(verse.sura, verse.ayah, page) } }
    }
    // All rows are built up front in one LinearLayout, without recycling, and the ScrollView lets
    // the whole column scroll.
    return ScrollView(inflater.context).apply { addView(column) }
  }
}
