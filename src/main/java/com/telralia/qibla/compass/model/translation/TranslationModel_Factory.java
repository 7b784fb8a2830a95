/*
 * Dagger Factory for TranslationModel holding Providers for the application Context,
 * QuranFileUtils and AyahMapper. create() builds the factory from the three providers. get() reads
 * each one and passes the values to newInstance(), which calls the constructor, so every get()
 * produces a new model.
 */
package com.telralia.qibla.compass.model.translation;

import android.content.Context;
import com.garvalix.data.pageinfo.mapper.AyahMapper;
import com.telralia.qibla.compass.util.QuranFileUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates TranslationModel from its constructor's dependencies, each resolved on every get().
 */
public final class TranslationModel_Factory implements Factory<TranslationModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<AyahMapper> ayahMapperProvider;

  public TranslationModel_Factory(Provider<Context> appContextProvider, Provider<QuranFileUtils> quranFileUtilsProvider, Provider<AyahMapper> ayahMapperProvider) {
    this.appContextProvider = appContextProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.ayahMapperProvider = ayahMapperProvider;
  }

  @Override
  public TranslationModel get() {
    // Provider values are fetched in parameter order and not cached, so get() reflects whatever
    // each provider returns at that moment.
    return newInstance(appContextProvider.get(), quranFileUtilsProvider.get(), ayahMapperProvider.get());
  }

  public static TranslationModel_Factory create(Provider<Context> appContextProvider, Provider<QuranFileUtils> quranFileUtilsProvider, Provider<AyahMapper> ayahMapperProvider) {
    return new TranslationModel_Factory(appContextProvider, quranFileUtilsProvider, ayahMapperProvider);
  }

  public static TranslationModel newInstance(Context appContext, QuranFileUtils quranFileUtils, AyahMapper ayahMapper) {
    return new TranslationModel(appContext, quranFileUtils, ayahMapper);
  }
}
