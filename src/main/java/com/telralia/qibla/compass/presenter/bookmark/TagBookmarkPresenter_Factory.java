/*
 * Supplies TagBookmarkPresenter objects through Dagger's Factory interface: create() wraps a
 * BookmarkModel provider, and get() draws a model from it and passes it to newInstance(), which
 * calls the constructor.
 */
package com.telralia.qibla.compass.presenter.bookmark;

import com.telralia.qibla.compass.model.bookmark.BookmarkModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagBookmarkPresenter_Factory implements Factory<TagBookmarkPresenter> {
  private final Provider<BookmarkModel> bookmarkModelProvider;

  public TagBookmarkPresenter_Factory(Provider<BookmarkModel> bookmarkModelProvider) {
    this.bookmarkModelProvider = bookmarkModelProvider;
  }

  @Override
  public TagBookmarkPresenter get() {
    // The provider is asked on every call, so each get() returns a new presenter.
    return newInstance(bookmarkModelProvider.get());
  }

  public static TagBookmarkPresenter_Factory create(
      Provider<BookmarkModel> bookmarkModelProvider) {
    return new TagBookmarkPresenter_Factory(bookmarkModelProvider);
  }

  public static TagBookmarkPresenter newInstance(BookmarkModel bookmarkModel) {
    return new TagBookmarkPresenter(bookmarkModel);
  }
}
