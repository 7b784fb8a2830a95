/*
 * Builds an AudioUpdateService whose single method takes a revision, resolves the updates address
 * through UrlUtil, makes a blocking OkHttp call on the caller's thread and parses the JSON body
 * with Moshi into AudioUpdates. An unresolved address, a failed response or an IOException all
 * give null.
 */
package com.telralia.qibla.compass.core.worker.di;

import com.garvalix.labs.androidquran.feature.audio.api.AudioUpdateService;
import com.garvalix.labs.androidquran.feature.audio.api.AudioUpdates;
import com.squareup.moshi.Moshi;
import com.telralia.qibla.compass.util.UrlUtil;

import java.io.IOException;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The audio-update service: asks the data server's audio/updates endpoint (none configured: no
 * updates).
 */
@Module
public class AudioUpdateModule {
  static final String UPDATES_PATH = "audio/updates";

  @Provides
  static AudioUpdateService provideAudioUpdateService() {
    OkHttpClient client = new OkHttpClient();
    UrlUtil urlUtil = new UrlUtil();
    // The client and UrlUtil are created once per provided service and shared by every call of the
    // returned lambda.
    return revision -> {
      String url = urlUtil.resolve(UPDATES_PATH + "?revision=" + revision);
      if (url == null) {
        return null;
      }
      try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
        if (!response.isSuccessful() || response.body() == null) {
          return null;
        }
        return new Moshi.Builder().build().adapter(AudioUpdates.class)
            .fromJson(response.body().string());
      } catch (IOException e) {
        return null;
      }
    };
  }
}
