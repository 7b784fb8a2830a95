package com.telralia.qibla.compass.presenter.translation;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.database.TranslationsDBAdapter;
import com.telralia.qibla.compass.model.translation.TranslationModel;
import com.telralia.qibla.compass.util.QuranSettings;
import com.telralia.qibla.compass.util.TranslationUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The translation texts of the verses on this presenter's pages.
 */
public class TranslationPresenter {
  private final TranslationModel translationModel;
  private final QuranSettings quranSettings;
  private final TranslationsDBAdapter translationsAdapter;
  private final TranslationUtil translationUtil;
  private final QuranInfo quranInfo;
  private final Integer[] pages;

  @Inject
  public TranslationPresenter(TranslationModel translationModel, QuranSettings quranSettings,
      TranslationsDBAdapter translationsAdapter, TranslationUtil translationUtil, QuranInfo quranInfo,
      Integer[] pages) {
    this.translationModel = translationModel;
    this.quranSettings = quranSettings;
    this.translationsAdapter = translationsAdapter;
    this.translationUtil = translationUtil;
    this.quranInfo = quranInfo;
    this.pages = pages;
  }

  public Integer[] getPages() {
    return pages;
  }

  /** Verse texts on the pages from the active translation; empty when none is saved. */
  public List<String> getTranslations() {
    List<String> result = new ArrayList<>();
    List<String> saved = translationsAdapter.getTranslationFileNames();
    String active = quranSettings.getActiveTranslation();
    if (active == null && !saved.isEmpty()) {
      active = saved.get(0);
    }
    if (active == null) {
      return result;
    }
    for (Integer page : pages) {
      int sura = quranInfo.getSuraOnPage(page);
      int ayah = quranInfo.getFirstAyahOnPage(page);
      for (String text : translationModel.getVerses(active, sura, ayah, quranInfo.getNumberOfAyahs(sura))) {
        result.add(translationUtil.parseTranslationText(text));
      }
    }
    return result;
  }
}
