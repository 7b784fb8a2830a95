/*
 * Sets JumpFragment's quranInfo: injectMembers reads the provider once and stores the result
 * through the static injectQuranInfo, which can also be called directly to set the field.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.garvalix.data.core.QuranInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JumpFragment_MembersInjector implements MembersInjector<JumpFragment> {
  private final Provider<QuranInfo> quranInfoProvider;

  public JumpFragment_MembersInjector(Provider<QuranInfo> quranInfoProvider) {
    this.quranInfoProvider = quranInfoProvider;
  }

  public static MembersInjector<JumpFragment> create(Provider<QuranInfo> quranInfoProvider) {
    return new JumpFragment_MembersInjector(quranInfoProvider);
  }

  @Override
  public void injectMembers(JumpFragment instance) {
    injectQuranInfo(instance, quranInfoProvider.get());
  }

  /**
   * Overwrites any earlier value and does no null check.
   */
  public static void injectQuranInfo(JumpFragment instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }
}
