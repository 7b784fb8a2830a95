/*
 * Dagger members injector for App. The create method builds it from two providers. injectMembers
 * then takes one object from each provider and writes it into App's quranWorkerFactory and
 * bookmarksWidgetSubscriber fields. The static per-field methods can also be called without an
 * injector instance.
 */
package com.telralia.qibla.compass;

import com.telralia.qibla.compass.core.worker.QuranWorkerFactory;
import com.telralia.qibla.compass.widget.BookmarksWidgetSubscriber;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<QuranWorkerFactory> quranWorkerFactoryProvider;

  private final Provider<BookmarksWidgetSubscriber> bookmarksWidgetSubscriberProvider;

  public App_MembersInjector(Provider<QuranWorkerFactory> quranWorkerFactoryProvider,
      Provider<BookmarksWidgetSubscriber> bookmarksWidgetSubscriberProvider) {
    this.quranWorkerFactoryProvider = quranWorkerFactoryProvider;
    this.bookmarksWidgetSubscriberProvider = bookmarksWidgetSubscriberProvider;
  }

  public static MembersInjector<App> create(
      Provider<QuranWorkerFactory> quranWorkerFactoryProvider,
      Provider<BookmarksWidgetSubscriber> bookmarksWidgetSubscriberProvider) {
    return new App_MembersInjector(quranWorkerFactoryProvider, bookmarksWidgetSubscriberProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The worker factory is fetched and assigned before the widget subscriber. Whether each get
    // returns a new or a shared object depends on the provider's scope.
    injectQuranWorkerFactory(instance, quranWorkerFactoryProvider.get());
    injectBookmarksWidgetSubscriber(instance, bookmarksWidgetSubscriberProvider.get());
  }

  public static void injectQuranWorkerFactory(App instance,
      QuranWorkerFactory quranWorkerFactory) {
    // Writes the field directly, so the field must not be private and must be visible from this
    // package.
    instance.quranWorkerFactory = quranWorkerFactory;
  }

  public static void injectBookmarksWidgetSubscriber(App instance,
      BookmarksWidgetSubscriber bookmarksWidgetSubscriber) {
    instance.bookmarksWidgetSubscriber = bookmarksWidgetSubscriber;
  }
}
