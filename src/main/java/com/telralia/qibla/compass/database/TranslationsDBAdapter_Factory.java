/*
 * Supplies TranslationsDBAdapter instances for Dagger. create wraps the three providers, and each
 * get() pulls a context, a helper and a file utility from them, then passes them through
 * newInstance to the adapter's constructor. Nothing is cached here, so whether instances are
 * shared depends on the providers passed in.
 */
package com.telralia.qibla.compass.database;

import android.content.Context;
import com.telralia.qibla.compass.util.QuranFileUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates TranslationsDBAdapter from its constructor's dependencies, each resolved on every get().
 */
public final class TranslationsDBAdapter_Factory implements Factory<TranslationsDBAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<TranslationsDBHelper> helperProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  public TranslationsDBAdapter_Factory(Provider<Context> contextProvider, Provider<TranslationsDBHelper> helperProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
  }

  @Override
  public TranslationsDBAdapter get() {
    // Providers are queried in constructor-argument order. Each call builds a new adapter, though
    // the helper inside may be shared if its provider returns one instance.
    return newInstance(contextProvider.get(), helperProvider.get(), quranFileUtilsProvider.get());
  }

  public static TranslationsDBAdapter_Factory create(Provider<Context> contextProvider, Provider<TranslationsDBHelper> helperProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    return new TranslationsDBAdapter_Factory(contextProvider, helperProvider, quranFileUtilsProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build an adapter without the
   * factory or providers.
   */
  public static TranslationsDBAdapter newInstance(Context context, TranslationsDBHelper helper, QuranFileUtils quranFileUtils) {
    return new TranslationsDBAdapter(context, helper, quranFileUtils);
  }
}
