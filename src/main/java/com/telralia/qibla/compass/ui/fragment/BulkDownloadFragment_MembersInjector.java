/*
 * Sets the quranInfo field of a BulkDownloadFragment from one Dagger provider. The provider is
 * read once per injectMembers call, and the value is written through a static setter that can also
 * be used on its own.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.garvalix.data.core.QuranInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulkDownloadFragment_MembersInjector implements MembersInjector<BulkDownloadFragment> {
  private final Provider<QuranInfo> quranInfoProvider;

  public BulkDownloadFragment_MembersInjector(Provider<QuranInfo> quranInfoProvider) {
    this.quranInfoProvider = quranInfoProvider;
  }

  public static MembersInjector<BulkDownloadFragment> create(
      Provider<QuranInfo> quranInfoProvider) {
    return new BulkDownloadFragment_MembersInjector(quranInfoProvider);
  }

  @Override
  public void injectMembers(BulkDownloadFragment instance) {
    injectQuranInfo(instance, quranInfoProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectQuranInfo(BulkDownloadFragment instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }
}
