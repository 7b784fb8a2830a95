/*
 * Fills a QuranImportActivity's mPresenter field under Dagger's MembersInjector contract: the
 * constructor or create stores a QuranImportPresenter provider, and injectMembers fetches a
 * presenter from it and routes it through the static setter.
 */
package com.telralia.qibla.compass;

import com.telralia.qibla.compass.presenter.QuranImportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranImportActivity_MembersInjector implements MembersInjector<QuranImportActivity> {
  private final Provider<QuranImportPresenter> mPresenterProvider;

  public QuranImportActivity_MembersInjector(Provider<QuranImportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuranImportActivity> create(
      Provider<QuranImportPresenter> mPresenterProvider) {
    return new QuranImportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuranImportActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(QuranImportActivity instance,
      QuranImportPresenter mPresenter) {
    // Plain field write with no null check, so a null presenter is stored as is.
    instance.mPresenter = mPresenter;
  }
}
