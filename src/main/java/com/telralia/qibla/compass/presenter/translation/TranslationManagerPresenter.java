package com.telralia.qibla.compass.presenter.translation;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.telralia.qibla.compass.dao.translation.Translation;
import com.telralia.qibla.compass.dao.translation.TranslationList;
import com.telralia.qibla.compass.database.TranslationsDBAdapter;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranSettings;
import com.telralia.qibla.compass.util.UrlUtil;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Okio;

/**
 * Fetches the list of translations from the data server (or the copy cached from the last fetch)
 * and knows which ones are saved. One instance is shared by the index and the manager screen.
 */
@Singleton
public class TranslationManagerPresenter {
  static final String LIST_PATH = "data/translations.php";
  static final String CACHE_FILE = "cached-translation-list";

  private final Context appContext;
  private final OkHttpClient okHttpClient;
  private final QuranSettings quranSettings;
  private final TranslationsDBAdapter translationsDBAdapter;
  private final QuranFileUtils quranFileUtils;
  private final UrlUtil urlUtil;

  @Inject
  public TranslationManagerPresenter(Context appContext, OkHttpClient okHttpClient,
      QuranSettings quranSettings, TranslationsDBAdapter translationsDBAdapter,
      QuranFileUtils quranFileUtils, UrlUtil urlUtil) {
    this.appContext = appContext;
    this.okHttpClient = okHttpClient;
    this.quranSettings = quranSettings;
    this.translationsDBAdapter = translationsDBAdapter;
    this.quranFileUtils = quranFileUtils;
    this.urlUtil = urlUtil;
  }

  /** Whether the last getTranslationList() had the list from the server. */
  private volatile boolean listFromServer;

  private File getCacheFile() {
    return new File(appContext.getCacheDir(), CACHE_FILE);
  }

  /**
   * The translation list: from the server when one is configured (keeping a copy), otherwise
   * from the last copy kept; empty when neither exists. Blocking: call off the main thread.
   */
  public List<Translation> getTranslationList() {
    String json = null;
    listFromServer = false;
    String url = urlUtil.resolve(LIST_PATH);
    if (url != null) {
      try (Response response = okHttpClient.newCall(new Request.Builder().url(url).build())
          .execute()) {
        if (response.isSuccessful() && response.body() != null) {
          json = response.body().string();
          listFromServer = true;
          try (okio.BufferedSink sink = Okio.buffer(Okio.sink(getCacheFile()))) {
            sink.writeUtf8(json);
          }
        }
      } catch (IOException ignored) {
        json = null;
      }
    }
    if (json == null && getCacheFile().isFile()) {
      try (okio.BufferedSource source = Okio.buffer(Okio.source(getCacheFile()))) {
        json = source.readUtf8();
      } catch (IOException ignored) {
        json = null;
      }
    }
    if (json == null) {
      return Collections.emptyList();
    }
    try {
      TranslationList list = new Moshi.Builder().build().adapter(TranslationList.class).fromJson(json);
      return list == null ? Collections.<Translation>emptyList() : list.getTranslations();
    } catch (IOException | RuntimeException e) {
      return Collections.emptyList();
    }
  }

  /** Whether a saved translation is older than the server's current version. */
  public boolean needsUpgrade(Translation translation) {
    int saved = translationsDBAdapter.getVersion(translation.getId());
    return saved > 0 && saved < translation.getCurrentVersion();
  }

  public boolean isListFromServer() {
    return listFromServer;
  }

  /**
   * Downloads a translation's file (a first download or an update) and records its version.
   * Blocking: call off the main thread.
   */
  public void downloadTranslation(Translation translation) throws IOException {
    File file = translationsDBAdapter.getTranslationFile(translation.getFileName());
    file.getParentFile().mkdirs();
    File partial = new File(file.getPath() + ".part");
    try (Response response = okHttpClient.newCall(new Request.Builder()
        .url(translation.getFileUrl()).build()).execute()) {
      if (!response.isSuccessful() || response.body() == null) {
        throw new IOException("HTTP " + response.code());
      }
      try (okio.BufferedSink sink = Okio.buffer(Okio.sink(partial))) {
        sink.writeAll(response.body().source());
      }
    }
    if (!partial.renameTo(file)) {
      throw new IOException("cannot save " + file);
    }
    translationsDBAdapter.writeTranslation(translation, translation.getCurrentVersion());
  }

  /** Deletes a saved translation; if it was the one being read, none is chosen any more. */
  public void removeTranslation(Translation translation) {
    translationsDBAdapter.getTranslationFile(translation.getFileName()).delete();
    translationsDBAdapter.deleteTranslation(translation.getId());
    if (translation.getFileName().equals(quranSettings.getActiveTranslation())) {
      quranSettings.setActiveTranslation(null);
    }
  }

  public boolean isSaved(Translation translation) {
    return translationsDBAdapter.getTranslationFile(translation.getFileName()).isFile();
  }

  public QuranSettings getQuranSettings() {
    return quranSettings;
  }

  public QuranFileUtils getQuranFileUtils() {
    return quranFileUtils;
  }
}
