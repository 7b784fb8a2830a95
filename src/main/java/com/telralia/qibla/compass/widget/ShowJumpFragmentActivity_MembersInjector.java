/*
 * Fills the settings field of a ShowJumpFragmentActivity with a QuranSettings object taken from
 * the held provider.
 */
package com.telralia.qibla.compass.widget;

import com.telralia.qibla.compass.util.QuranSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowJumpFragmentActivity_MembersInjector
    implements MembersInjector<ShowJumpFragmentActivity> {
  private final Provider<QuranSettings> settingsProvider;

  public ShowJumpFragmentActivity_MembersInjector(Provider<QuranSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ShowJumpFragmentActivity> create(
      Provider<QuranSettings> settingsProvider) {
    return new ShowJumpFragmentActivity_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(ShowJumpFragmentActivity instance) {
    // The field gets a value only when injectMembers or injectSettings runs, so injection has to
    // happen before the activity reads settings.
    ShowJumpFragmentActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(ShowJumpFragmentActivity instance,
      QuranSettings settings) {
    instance.settings = settings;
  }
}
