/*
 * Fills three fields of a SearchActivity under Dagger's MembersInjector contract. The constructor,
 * or create, keeps one provider each for QuranInfo, QuranDisplayData and QuranFileUtils;
 * injectMembers asks each provider in turn for a value and passes it to the matching static
 * setter. The setters can also be called alone to set one field with a chosen value.
 */
package com.telralia.qibla.compass;

import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.garvalix.data.core.QuranInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  public SearchActivity_MembersInjector(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranDisplayDataProvider = quranDisplayDataProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider) {
    return new SearchActivity_MembersInjector(quranInfoProvider, quranDisplayDataProvider, quranFileUtilsProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Fields are set one at a time, so if a later provider throws, the earlier fields stay set and
    // the rest are untouched.
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranDisplayData(instance, quranDisplayDataProvider.get());
    injectQuranFileUtils(instance, quranFileUtilsProvider.get());
  }

  public static void injectQuranInfo(SearchActivity instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranDisplayData(SearchActivity instance,
      QuranDisplayData quranDisplayData) {
    instance.quranDisplayData = quranDisplayData;
  }

  public static void injectQuranFileUtils(SearchActivity instance, QuranFileUtils quranFileUtils) {
    // Like the other setters, this overwrites any value the field already held.
    instance.quranFileUtils = quranFileUtils;
  }
}
