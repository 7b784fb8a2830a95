package com.telralia.qibla.compass.model.bookmark;


import dagger.internal.Factory;

/**
 * Creates BookmarkJsonModel from its constructor's dependencies, each resolved on every get().
 */
public final class BookmarkJsonModel_Factory implements Factory<BookmarkJsonModel> {
  public BookmarkJsonModel_Factory() {
  }

  @Override
  public BookmarkJsonModel get() {
    return newInstance();
  }

  public static BookmarkJsonModel_Factory create() {
    return new BookmarkJsonModel_Factory();
  }

  public static BookmarkJsonModel newInstance() {
    return new BookmarkJsonModel();
  }
}
