/*
 * Builds BookmarksContextualModePresenter for Dagger. The presenter takes no dependencies, so
 * there are no providers and get() just calls newInstance().
 */
package com.telralia.qibla.compass.presenter.bookmark;


import dagger.internal.Factory;

/**
 * Creates BookmarksContextualModePresenter from its constructor's dependencies, each resolved on every get().
 */
public final class BookmarksContextualModePresenter_Factory implements Factory<BookmarksContextualModePresenter> {
  public BookmarksContextualModePresenter_Factory() {
  }

  @Override
  public BookmarksContextualModePresenter get() {
    // Each call constructs a new presenter with an empty selection.
    return newInstance();
  }

  public static BookmarksContextualModePresenter_Factory create() {
    return new BookmarksContextualModePresenter_Factory();
  }

  public static BookmarksContextualModePresenter newInstance() {
    return new BookmarksContextualModePresenter();
  }
}
