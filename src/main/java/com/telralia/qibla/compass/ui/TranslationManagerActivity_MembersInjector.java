/*
 * Supplies TranslationManagerActivity's presenter and quranFileUtils from two Providers. The
 * constructor or create() only stores the Providers. injectMembers asks each Provider for a value
 * at the moment of injection and passes it to the matching static inject method, presenter first
 * and then quranFileUtils.
 */
package com.telralia.qibla.compass.ui;

import com.telralia.qibla.compass.presenter.translation.TranslationManagerPresenter;
import com.telralia.qibla.compass.util.QuranFileUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets TranslationManagerActivity's injected fields by direct assignment, so they must stay non-private.
 */
public final class TranslationManagerActivity_MembersInjector implements MembersInjector<TranslationManagerActivity> {
  private final Provider<TranslationManagerPresenter> presenterProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  public TranslationManagerActivity_MembersInjector(Provider<TranslationManagerPresenter> presenterProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
  }

  public static MembersInjector<TranslationManagerActivity> create(Provider<TranslationManagerPresenter> presenterProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    return new TranslationManagerActivity_MembersInjector(presenterProvider, quranFileUtilsProvider);
  }

  @Override
  public void injectMembers(TranslationManagerActivity instance) {
    // Each Provider.get() is called once per injectMembers call, so the binding's scope decides
    // whether activities share an instance.
    injectPresenter(instance, presenterProvider.get());
    injectQuranFileUtils(instance, quranFileUtilsProvider.get());
  }

  /**
   * The static setters also accept a ready value directly, without going through the Providers.
   */
  public static void injectPresenter(TranslationManagerActivity instance, TranslationManagerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectQuranFileUtils(TranslationManagerActivity instance, QuranFileUtils quranFileUtils) {
    instance.quranFileUtils = quranFileUtils;
  }
}
