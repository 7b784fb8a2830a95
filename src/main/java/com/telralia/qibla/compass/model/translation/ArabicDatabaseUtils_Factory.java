/*
 * Dagger Factory for ArabicDatabaseUtils that keeps one Provider per constructor parameter:
 * Context, QuranInfo and QuranFileUtils. create() wraps the three providers, and get() reads each
 * and forwards them to newInstance(), the plain constructor call. It therefore returns a new
 * object each time and holds no cached instance.
 */
package com.telralia.qibla.compass.model.translation;

import android.content.Context;
import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.util.QuranFileUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates ArabicDatabaseUtils from its constructor's dependencies, each resolved on every get().
 */
public final class ArabicDatabaseUtils_Factory implements Factory<ArabicDatabaseUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  public ArabicDatabaseUtils_Factory(Provider<Context> contextProvider, Provider<QuranInfo> quranInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.quranInfoProvider = quranInfoProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
  }

  @Override
  public ArabicDatabaseUtils get() {
    // Arguments must stay in constructor order (context, quranInfo, quranFileUtils), because
    // newInstance passes them by position.
    return newInstance(contextProvider.get(), quranInfoProvider.get(), quranFileUtilsProvider.get());
  }

  public static ArabicDatabaseUtils_Factory create(Provider<Context> contextProvider, Provider<QuranInfo> quranInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    return new ArabicDatabaseUtils_Factory(contextProvider, quranInfoProvider, quranFileUtilsProvider);
  }

  public static ArabicDatabaseUtils newInstance(Context context, QuranInfo quranInfo, QuranFileUtils quranFileUtils) {
    return new ArabicDatabaseUtils(context, quranInfo, quranFileUtils);
  }
}
