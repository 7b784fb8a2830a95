/*
 * Builds QuranInfo for injection through newInstance, which callers that already hold a data
 * source can also use directly.
 */
package com.garvalix.data.core;

import com.garvalix.data.source.QuranDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates QuranInfo from its constructor's dependencies, each resolved on every get().
 */
public final class QuranInfo_Factory implements Factory<QuranInfo> {
  private final Provider<QuranDataSource> quranDataSourceProvider;

  public QuranInfo_Factory(Provider<QuranDataSource> quranDataSourceProvider) {
    this.quranDataSourceProvider = quranDataSourceProvider;
  }

  @Override
  public QuranInfo get() {
    // Every call makes a new QuranInfo, whose constructor calls each of the data source's array
    // getters again; this class keeps no instance.
    return newInstance(quranDataSourceProvider.get());
  }

  public static QuranInfo_Factory create(Provider<QuranDataSource> quranDataSourceProvider) {
    return new QuranInfo_Factory(quranDataSourceProvider);
  }

  public static QuranInfo newInstance(QuranDataSource quranDataSource) {
    return new QuranInfo(quranDataSource);
  }
}
