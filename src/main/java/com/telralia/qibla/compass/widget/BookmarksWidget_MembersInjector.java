/*
 * Sets the bookmarksWidgetSubscriber field on a BookmarksWidget that already exists. injectMembers
 * takes one subscriber from the provider per call and hands it to the static setter, which other
 * code can also call directly.
 */
package com.telralia.qibla.compass.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarksWidget_MembersInjector implements MembersInjector<BookmarksWidget> {
  private final Provider<BookmarksWidgetSubscriber> bookmarksWidgetSubscriberProvider;

  public BookmarksWidget_MembersInjector(
      Provider<BookmarksWidgetSubscriber> bookmarksWidgetSubscriberProvider) {
    this.bookmarksWidgetSubscriberProvider = bookmarksWidgetSubscriberProvider;
  }

  public static MembersInjector<BookmarksWidget> create(
      Provider<BookmarksWidgetSubscriber> bookmarksWidgetSubscriberProvider) {
    return new BookmarksWidget_MembersInjector(bookmarksWidgetSubscriberProvider);
  }

  @Override
  public void injectMembers(BookmarksWidget instance) {
    BookmarksWidget_MembersInjector.injectBookmarksWidgetSubscriber(instance, bookmarksWidgetSubscriberProvider.get());
  }

  public static void injectBookmarksWidgetSubscriber(BookmarksWidget instance,
      BookmarksWidgetSubscriber bookmarksWidgetSubscriber) {
    // The field is assigned from this class, so it cannot be private in BookmarksWidget. It holds
    // no injected value until this runs.
    instance.bookmarksWidgetSubscriber = bookmarksWidgetSubscriber;
  }
}
