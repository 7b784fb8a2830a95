/*
 * Fills a QuranForwarderActivity's quranInfo field under Dagger's MembersInjector contract: create
 * wraps a QuranInfo provider, and injectMembers takes one value from it and passes it to the
 * static setter.
 */
package com.telralia.qibla.compass;

import com.garvalix.data.core.QuranInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranForwarderActivity_MembersInjector implements MembersInjector<QuranForwarderActivity> {
  private final Provider<QuranInfo> quranInfoProvider;

  public QuranForwarderActivity_MembersInjector(Provider<QuranInfo> quranInfoProvider) {
    this.quranInfoProvider = quranInfoProvider;
  }

  public static MembersInjector<QuranForwarderActivity> create(
      Provider<QuranInfo> quranInfoProvider) {
    return new QuranForwarderActivity_MembersInjector(quranInfoProvider);
  }

  @Override
  public void injectMembers(QuranForwarderActivity instance) {
    // get runs on every injection; whether the same QuranInfo comes back is up to the provider.
    injectQuranInfo(instance, quranInfoProvider.get());
  }

  public static void injectQuranInfo(QuranForwarderActivity instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }
}
