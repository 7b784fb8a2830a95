/*
 * Fills the two presenter fields of a BookmarksFragment from Dagger providers. injectMembers pulls
 * one value from each provider per call and hands it to a static setter that writes the fragment
 * field directly, so those fields cannot be private. The static setters can also be called alone
 * to set a single field without going through a provider.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.telralia.qibla.compass.presenter.bookmark.BookmarkPresenter;
import com.telralia.qibla.compass.presenter.bookmark.BookmarksContextualModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the two provider references, fixed at construction, so one injector can serve any
 * number of fragments.
 */
public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<BookmarkPresenter> bookmarkPresenterProvider;

  private final Provider<BookmarksContextualModePresenter> bookmarksContextualModePresenterProvider;

  public BookmarksFragment_MembersInjector(Provider<BookmarkPresenter> bookmarkPresenterProvider,
      Provider<BookmarksContextualModePresenter> bookmarksContextualModePresenterProvider) {
    this.bookmarkPresenterProvider = bookmarkPresenterProvider;
    this.bookmarksContextualModePresenterProvider = bookmarksContextualModePresenterProvider;
  }

  public static MembersInjector<BookmarksFragment> create(
      Provider<BookmarkPresenter> bookmarkPresenterProvider,
      Provider<BookmarksContextualModePresenter> bookmarksContextualModePresenterProvider) {
    return new BookmarksFragment_MembersInjector(bookmarkPresenterProvider, bookmarksContextualModePresenterProvider);
  }

  /**
   * The presenter is read first, then the contextual-mode presenter. Injecting the same fragment
   * twice overwrites both fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(BookmarksFragment instance) {
    injectBookmarkPresenter(instance, bookmarkPresenterProvider.get());
    injectBookmarksContextualModePresenter(instance, bookmarksContextualModePresenterProvider.get());
  }

  public static void injectBookmarkPresenter(BookmarksFragment instance,
      BookmarkPresenter bookmarkPresenter) {
    instance.bookmarkPresenter = bookmarkPresenter;
  }

  public static void injectBookmarksContextualModePresenter(BookmarksFragment instance,
      BookmarksContextualModePresenter bookmarksContextualModePresenter) {
    instance.bookmarksContextualModePresenter = bookmarksContextualModePresenter;
  }
}
