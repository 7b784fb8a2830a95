/*
 * Supplies a TranslationUtil to the Dagger graph by delegating to
 * PagerActivityModule.provideTranslationUtil. Each get call pulls a Context and a QuranInfo from
 * the held providers. It then passes them, with the module, through the static
 * provideTranslationUtil, which rejects a null result.
 */
package com.telralia.qibla.compass.di.module.activity;

import android.content.Context;

import com.telralia.qibla.compass.util.TranslationUtil;
import com.garvalix.data.core.QuranInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagerActivityModule_ProvideTranslationUtilFactory implements Factory<TranslationUtil> {
  private final PagerActivityModule module;
  private final Provider<Context> contextProvider;
  private final Provider<QuranInfo> quranInfoProvider;

  public PagerActivityModule_ProvideTranslationUtilFactory(PagerActivityModule module, Provider<Context> contextProvider, Provider<QuranInfo> quranInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.quranInfoProvider = quranInfoProvider;
  }

  @Override
  public TranslationUtil get() {
    // Both providers are resolved again on every call, and nothing is cached in this class.
    return provideTranslationUtil(module, contextProvider.get(), quranInfoProvider.get());
  }

  public static PagerActivityModule_ProvideTranslationUtilFactory create(PagerActivityModule module, Provider<Context> contextProvider, Provider<QuranInfo> quranInfoProvider) {
    return new PagerActivityModule_ProvideTranslationUtilFactory(module, contextProvider, quranInfoProvider);
  }

  public static TranslationUtil provideTranslationUtil(PagerActivityModule instance, Context context, QuranInfo quranInfo) {
    // checkNotNullFromProvides throws if the module method returns null, so a null TranslationUtil
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationUtil(context, quranInfo));
  }
}
