/*
 * Supplies this module's contribution to the set of ImageDrawHelper: get calls the module method
 * through a null check. The module returns an empty set, so the contribution adds no elements,
 * while a null set would throw here.
 */
package com.garvalix.data.page.provider;

import com.garvalix.page.common.draw.ImageDrawHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

/**
 * Calls QuranPageModule.provideImageDrawHelpers; a null result throws instead of reaching injected code.
 */
public final class QuranPageModule_ProvideImageDrawHelpersFactory implements Factory<Set<ImageDrawHelper>> {
  public QuranPageModule_ProvideImageDrawHelpersFactory() {
  }

  @Override
  public Set<ImageDrawHelper> get() {
    return provideImageDrawHelpers();
  }

  public static QuranPageModule_ProvideImageDrawHelpersFactory create() {
    return new QuranPageModule_ProvideImageDrawHelpersFactory();
  }

  public static Set<ImageDrawHelper> provideImageDrawHelpers() {
    return Preconditions.checkNotNullFromProvides(QuranPageModule.provideImageDrawHelpers());
  }
}
