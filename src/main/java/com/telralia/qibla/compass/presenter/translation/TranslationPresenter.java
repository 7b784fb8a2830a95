package com.telralia.qibla.compass.presenter.translation;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.database.TranslationsDBAdapter;
import com.telralia.qibla.compass.model.translation.TranslationModel;
import com.telralia.qibla.compass.util.QuranSettings;
import com.telralia.qibla.compass.util.TranslationUtil;

import com.telralia.qibla.compass.dao.translation.Translation;
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils;
import java.util.ArrayList;
import java.util.Collections;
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
    for (Verse verse : getVerses()) {
      if (!verse.texts.isEmpty()) {
        result.add(verse.texts.get(0));
      }
    }
    return result;
  }

  /** The translations shown: the active one, else the first saved; none when none is saved. */
  public List<Translation> getChosenTranslations() {
    List<Translation> saved = translationsAdapter.getSavedTranslations();
    String active = quranSettings.getActiveTranslation();
    for (Translation translation : saved) {
      if (translation.getFileName().equals(active)) {
        return Collections.singletonList(translation);
      }
    }
    return saved.isEmpty() ? saved : saved.subList(0, 1);
  }

  /**
   * The verses on the pages, from the page's first verse to the one before the next page's: each
   * with its Arabic text (null without the Arabic database) and its text in each chosen translation.
   */
  public List<Verse> getVerses() {
    List<Translation> chosen = getChosenTranslations();
    List<Verse> verses = new ArrayList<>();
    for (Integer page : pages) {
      if (!quranInfo.isValidPage(page)) {
        continue;
      }
      boolean last = page == quranInfo.getNumberOfPages();
      int endSura = last ? QuranInfo.NUMBER_OF_SURAS + 1 : quranInfo.getSuraOnPage(page + 1);
      int endAyah = last ? 1 : quranInfo.getFirstAyahOnPage(page + 1);
      int sura = quranInfo.getSuraOnPage(page);
      int ayah = quranInfo.getFirstAyahOnPage(page);
      while (sura < endSura || (sura == endSura && ayah < endAyah)) {
        int to = sura < endSura ? quranInfo.getNumberOfAyahs(sura) : endAyah - 1;
        List<String> arabic = translationModel.getVerses(ArabicDatabaseUtils.DATABASE_NAME, sura, ayah, to);
        List<List<String>> texts = new ArrayList<>();
        for (Translation translation : chosen) {
          texts.add(translationModel.getVerses(translation.getFileName(), sura, ayah, to));
        }
        for (int i = 0; i <= to - ayah; i++) {
          List<String> verseTexts = new ArrayList<>();
          for (List<String> text : texts) {
            verseTexts.add(i < text.size() ? translationUtil.parseTranslationText(text.get(i)) : "");
          }
          verses.add(new Verse(sura, ayah + i, i < arabic.size() ? arabic.get(i) : null, verseTexts));
        }
        sura++;
        ayah = 1;
      }
    }
    return verses;
  }

  /** One verse of a page with its texts. */
  public static class Verse {
    public final int sura;
    public final int ayah;
    public final String arabic;
    public final List<String> texts;

    Verse(int sura, int ayah, String arabic, List<String> texts) {
      this.sura = sura;
      this.ayah = ayah;
      this.arabic = arabic;
      this.texts = texts;
    }
  }
}
