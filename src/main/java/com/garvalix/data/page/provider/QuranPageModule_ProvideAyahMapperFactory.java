/*
 * Supplies AyahMapper: get defers to the static provideAyahMapper, which calls the module method
 * and null-checks the result. The factory holds no instance, so each get call builds a new
 * AyahMapper.
 */
package com.garvalix.data.page.provider;

import com.garvalix.data.pageinfo.mapper.AyahMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls QuranPageModule.provideAyahMapper; a null result throws instead of reaching injected code.
 */
public final class QuranPageModule_ProvideAyahMapperFactory implements Factory<AyahMapper> {
  public QuranPageModule_ProvideAyahMapperFactory() {
  }

  @Override
  public AyahMapper get() {
    return provideAyahMapper();
  }

  public static QuranPageModule_ProvideAyahMapperFactory create() {
    return new QuranPageModule_ProvideAyahMapperFactory();
  }

  public static AyahMapper provideAyahMapper() {
    return Preconditions.checkNotNullFromProvides(QuranPageModule.provideAyahMapper());
  }
}
