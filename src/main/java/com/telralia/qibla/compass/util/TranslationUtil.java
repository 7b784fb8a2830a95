/*
 * Turns raw translation text into display text, and hands out the QuranInfo it was built with.
 */
package com.telralia.qibla.compass.util;

import android.content.Context;

import com.garvalix.data.core.QuranInfo;

/**
 * Shapes translation text for display: footnote markers removed, whitespace tidied.
 */
public class TranslationUtil {
  private final Context context;
  private final QuranInfo quranInfo;

  public TranslationUtil(Context context, QuranInfo quranInfo) {
    this.context = context;
    this.quranInfo = quranInfo;
  }

  public String parseTranslationText(String text) {
    if (text == null) {
      return "";
    }
    // Double-bracket markers go first, then runs of whitespace collapse to one space, then the
    // ends are trimmed. For example, "In the  name[[a]] of\nGod " becomes "In the name of God".
    return text.replaceAll("\\[\\[[^\\]]*\\]\\]", "").replaceAll("\\s+", " ").trim();
  }

  public QuranInfo getQuranInfo() {
    return quranInfo;
  }
}
