/*
 * Dagger Factory for CoordinatesModel with a single Provider of AyahInfoDatabaseProvider. create()
 * wraps the provider, and get() reads it and hands the value to newInstance(), which calls the
 * constructor directly.
 */
package com.telralia.qibla.compass.model.quran;

import com.telralia.qibla.compass.data.AyahInfoDatabaseProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates CoordinatesModel from its constructor's dependencies, each resolved on every get().
 */
public final class CoordinatesModel_Factory implements Factory<CoordinatesModel> {
  private final Provider<AyahInfoDatabaseProvider> ayahInfoDatabaseProviderProvider;

  public CoordinatesModel_Factory(Provider<AyahInfoDatabaseProvider> ayahInfoDatabaseProviderProvider) {
    this.ayahInfoDatabaseProviderProvider = ayahInfoDatabaseProviderProvider;
  }

  @Override
  public CoordinatesModel get() {
    // No instance is kept, so each get() returns a new model.
    return newInstance(ayahInfoDatabaseProviderProvider.get());
  }

  public static CoordinatesModel_Factory create(Provider<AyahInfoDatabaseProvider> ayahInfoDatabaseProviderProvider) {
    return new CoordinatesModel_Factory(ayahInfoDatabaseProviderProvider);
  }

  public static CoordinatesModel newInstance(AyahInfoDatabaseProvider ayahInfoDatabaseProvider) {
    return new CoordinatesModel(ayahInfoDatabaseProvider);
  }
}
