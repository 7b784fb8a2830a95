/*
 * Dagger factory for AyahInfoDatabaseProvider. get() takes a context, a width parameter and a
 * QuranFileUtils from its three providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.telralia.qibla.compass.data;

import android.content.Context;
import com.telralia.qibla.compass.util.QuranFileUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates AyahInfoDatabaseProvider from its constructor's dependencies, each resolved on every get().
 */
public final class AyahInfoDatabaseProvider_Factory implements Factory<AyahInfoDatabaseProvider> {
  private final Provider<Context> contextProvider;

  /**
   * The width string chooses which ayah-info file the provider opens.
   */
  private final Provider<String> widthParameterProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  public AyahInfoDatabaseProvider_Factory(Provider<Context> contextProvider, Provider<String> widthParameterProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.widthParameterProvider = widthParameterProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
  }

  @Override
  public AyahInfoDatabaseProvider get() {
    // No instance is kept here, so each get() returns a new provider, and each provider opens and
    // caches its own database handle.
    return newInstance(contextProvider.get(), widthParameterProvider.get(), quranFileUtilsProvider.get());
  }

  public static AyahInfoDatabaseProvider_Factory create(Provider<Context> contextProvider, Provider<String> widthParameterProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    return new AyahInfoDatabaseProvider_Factory(contextProvider, widthParameterProvider, quranFileUtilsProvider);
  }

  /**
   * Static, so code already holding resolved values can build the provider without a factory
   * instance.
   */
  public static AyahInfoDatabaseProvider newInstance(Context context, String widthParameter, QuranFileUtils quranFileUtils) {
    return new AyahInfoDatabaseProvider(context, widthParameter, quranFileUtils);
  }
}
