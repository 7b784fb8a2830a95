/*
 * Fills AyahPlaybackFragment's quranInfo from one Provider. A value is taken on each injectMembers
 * call and assigned through the static injectQuranInfo.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.garvalix.data.core.QuranInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets AyahPlaybackFragment's injected fields by direct assignment, so they must stay non-private.
 */
public final class AyahPlaybackFragment_MembersInjector implements MembersInjector<AyahPlaybackFragment> {
  private final Provider<QuranInfo> quranInfoProvider;

  public AyahPlaybackFragment_MembersInjector(Provider<QuranInfo> quranInfoProvider) {
    this.quranInfoProvider = quranInfoProvider;
  }

  public static MembersInjector<AyahPlaybackFragment> create(Provider<QuranInfo> quranInfoProvider) {
    return new AyahPlaybackFragment_MembersInjector(quranInfoProvider);
  }

  @Override
  public void injectMembers(AyahPlaybackFragment instance) {
    // The value is fetched here rather than in the constructor, so each injected fragment gets
    // whatever the Provider returns at that moment.
    injectQuranInfo(instance, quranInfoProvider.get());
  }

  public static void injectQuranInfo(AyahPlaybackFragment instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }
}
