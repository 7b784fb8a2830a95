/*
 * Supplies a QuranDataSource by taking a PageProvider from the injected provider and handing it to
 * QuranDataModule's static provider method. The shared static method lets callers that already
 * hold a PageProvider skip the factory instance.
 */
package alronia;

import com.garvalix.data.source.PageProvider;
import com.garvalix.data.source.QuranDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuranDataModule_ProvideQuranDataSourceFactory implements Factory<QuranDataSource> {
  private final Provider<PageProvider> pageProvider;

  public QuranDataModule_ProvideQuranDataSourceFactory(Provider<PageProvider> pageProvider) {
    this.pageProvider = pageProvider;
  }

  @Override
  public QuranDataSource get() {
    // The PageProvider is requested anew on each call, not cached in this factory.
    return provideQuranDataSource(pageProvider.get());
  }

  public static QuranDataModule_ProvideQuranDataSourceFactory create(
      Provider<PageProvider> pageProvider) {
    return new QuranDataModule_ProvideQuranDataSourceFactory(pageProvider);
  }

  public static QuranDataSource provideQuranDataSource(PageProvider pageProvider) {
    // A null data source makes this throw rather than return null.
    return Preconditions.checkNotNullFromProvides(QuranDataModule.provideQuranDataSource(pageProvider));
  }
}
