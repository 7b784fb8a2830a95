/*
 * Supplies a TranslationsDBHelper for Dagger by pulling a Context from its provider on each get()
 * and passing it to the helper's constructor through newInstance.
 */
package com.telralia.qibla.compass.database;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates TranslationsDBHelper from its constructor's dependencies, each resolved on every get().
 */
public final class TranslationsDBHelper_Factory implements Factory<TranslationsDBHelper> {
  private final Provider<Context> contextProvider;

  public TranslationsDBHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslationsDBHelper get() {
    // A new helper is built per call. The helper's @Singleton scope is not enforced by this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static TranslationsDBHelper_Factory create(Provider<Context> contextProvider) {
    return new TranslationsDBHelper_Factory(contextProvider);
  }

  public static TranslationsDBHelper newInstance(Context context) {
    return new TranslationsDBHelper(context);
  }
}
