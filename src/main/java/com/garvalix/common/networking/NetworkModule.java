/*
 * Builds the OkHttpClient for the injection graph, using the injected Dns for name lookup and a 20
 * second limit on connecting and on reading.
 */
package com.garvalix.common.networking;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

/**
 * The one HTTP client of the Quran reader.
 */
@Module
public class NetworkModule {
  private static final int TIMEOUT_SECONDS = 20;

  @Provides
  @Singleton
  static OkHttpClient provideOkHttpClient(Dns dns) {
    return new OkHttpClient.Builder()
        .dns(dns)
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build();
  }
}
