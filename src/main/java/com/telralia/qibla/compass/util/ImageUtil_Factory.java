/*
 * Dagger factory for ImageUtil: get() takes an OkHttpClient from its one provider and builds
 * through newInstance.
 */
package com.telralia.qibla.compass.util;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates ImageUtil from its constructor's dependencies, each resolved on every get().
 */
public final class ImageUtil_Factory implements Factory<ImageUtil> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ImageUtil_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageUtil get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static ImageUtil_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageUtil_Factory(okHttpClientProvider);
  }

  /**
   * Usable without Dagger; QuranPageLoader builds its ImageUtil with the same constructor.
   */
  public static ImageUtil newInstance(OkHttpClient okHttpClient) {
    return new ImageUtil(okHttpClient);
  }
}
