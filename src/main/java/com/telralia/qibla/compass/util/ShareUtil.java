/*
 * Builds share text from the verse text, a newline, and QuranDisplayData's sura and ayah label in
 * parentheses. shareVerse puts that text into a plain-text send intent and starts it through a
 * system chooser.
 */
package com.telralia.qibla.compass.util;

import android.app.Activity;
import android.content.Intent;

import com.telralia.qibla.compass.data.QuranDisplayData;

import javax.inject.Inject;

import dagger.Reusable;

/**
 * Shares a verse's text with its sura name and number.
 */
@Reusable
public class ShareUtil {
  private final QuranDisplayData quranDisplayData;

  @Inject
  public ShareUtil(QuranDisplayData quranDisplayData) {
    this.quranDisplayData = quranDisplayData;
  }

  public String getShareText(int sura, int ayah, String text) {
    return text + "\n(" + quranDisplayData.getSuraAyahString(sura, ayah, false) + ")";
  }

  public void shareVerse(Activity activity, int sura, int ayah, String text) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, getShareText(sura, ayah, text));
    // The chooser has a null title and lets the user pick the target app each time instead of
    // going straight to a default app.
    activity.startActivity(Intent.createChooser(intent, null));
  }
}
