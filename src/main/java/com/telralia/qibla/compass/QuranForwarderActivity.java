/*
 * Turns a link-style intent into a Quran page view. It takes the first two numeric segments of the
 * intent's data as sura and ayah, looks up the page with QuranInfo, starts PagerActivity with the
 * page and highlight extras, and then always closes itself.
 */
package com.telralia.qibla.compass;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telralia.qibla.compass.ui.PagerActivity;
import com.garvalix.data.core.QuranInfo;

import javax.inject.Inject;

public class QuranForwarderActivity extends Activity {
  @Inject QuranInfo quranInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((App) getApplication()).getApplicationComponent().inject(this);

    final Intent intent = getIntent();
    if (intent != null) {
      final Uri uri = intent.getData();
      if (uri != null) {
        Integer sura = null;
        int ayah = 1;
        // the first numeric path segment is the sura, the second the ayah
        final String[] parts = uri.toString().split("/", -1);
        for (String segment : parts) {
          try {
            int part = Integer.parseInt(segment);
            if (sura == null) {
              sura = part;
            } else {
              ayah = part;
              break;
            }
          } catch (NumberFormatException nfe) {
          }
        }

        if (sura != null) {
          final int page = quranInfo.getPageFromSuraAyah(sura, ayah);
          final Intent newIntent = new Intent(this, PagerActivity.class);
          newIntent.putExtra("page", page);
          newIntent.putExtra("highlightSura", sura);
          newIntent.putExtra("highlightAyah", ayah);

          startActivity(newIntent);
        }
      }
    }

    // This runs on every path, including a missing intent, missing data or no numeric segment, so
    // this activity never stays on screen.
    finish();
  }
}
