/*
 * Sets the pageTypes field of a QuranSettingsFragment to a map from string keys to PageProvider
 * values. create only wraps the constructor, and each injectMembers call asks the stored provider
 * for the map and passes it to the static setter.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.garvalix.data.source.PageProvider;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class QuranSettingsFragment_MembersInjector implements MembersInjector<QuranSettingsFragment> {
  private final Provider<Map<String, PageProvider>> pageTypesProvider;

  public QuranSettingsFragment_MembersInjector(
      Provider<Map<String, PageProvider>> pageTypesProvider) {
    this.pageTypesProvider = pageTypesProvider;
  }

  public static MembersInjector<QuranSettingsFragment> create(
      Provider<Map<String, PageProvider>> pageTypesProvider) {
    return new QuranSettingsFragment_MembersInjector(pageTypesProvider);
  }

  @Override
  public void injectMembers(QuranSettingsFragment instance) {
    injectPageTypes(instance, pageTypesProvider.get());
  }

  public static void injectPageTypes(QuranSettingsFragment instance,
      Map<String, PageProvider> pageTypes) {
    // The field is assigned directly, so it must be visible in this package; the map reference is
    // stored as given.
    instance.pageTypes = pageTypes;
  }
}
