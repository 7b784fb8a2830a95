/*
 * Finds the text of one verse in a translation. It takes the active translation from settings or,
 * failing that, the first saved one, then reads and parses that verse through TranslationModel and
 * TranslationUtil.
 */
package com.telralia.qibla.compass.presenter.translation;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.database.TranslationsDBAdapter;
import com.telralia.qibla.compass.model.translation.TranslationModel;
import com.telralia.qibla.compass.util.QuranSettings;
import com.telralia.qibla.compass.util.TranslationUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The active translation's text for the selected verse, for the reader's panel.
 */
public class InlineTranslationPresenter {
  private final TranslationModel translationModel;
  private final TranslationsDBAdapter dbAdapter;
  private final TranslationUtil translationUtil;
  private final QuranSettings quranSettings;
  private final QuranInfo quranInfo;

  @Inject
  public InlineTranslationPresenter(TranslationModel translationModel, TranslationsDBAdapter dbAdapter,
      TranslationUtil translationUtil, QuranSettings quranSettings, QuranInfo quranInfo) {
    this.translationModel = translationModel;
    this.dbAdapter = dbAdapter;
    this.translationUtil = translationUtil;
    this.quranSettings = quranSettings;
    this.quranInfo = quranInfo;
  }

  /** The verse's text in the active translation, or null when none is saved. */
  public String getTranslation(int sura, int ayah) {
    String active = quranSettings.getActiveTranslation();
    List<String> saved = dbAdapter.getTranslationFileNames();
    // With no active choice, the first saved file name is used: active null and saved [a, b] gives
    // a. With nothing saved, the method returns null.
    if (active == null && !saved.isEmpty()) {
      active = saved.get(0);
    }
    if (active == null) {
      return null;
    }
    // The range ayah to ayah asks for the single verse, and an empty result also yields null.
    List<String> verses = translationModel.getVerses(active, sura, ayah, ayah);
    return verses.isEmpty() ? null : translationUtil.parseTranslationText(verses.get(0));
  }
}
