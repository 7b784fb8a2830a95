/*
 * Supplies the PageProvider for injection. get() resolves the provider map and the settings from
 * their providers and passes both to QuranDataModule.provideQuranPageProvider through the static
 * method, which callers that already hold the two values can also use directly.
 */
package alronia;

import com.garvalix.data.source.PageProvider;
import com.telralia.qibla.compass.util.QuranSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Calls QuranDataModule.provideQuranPageProvider; a null result throws instead of reaching injected code.
 */
public final class QuranDataModule_ProvideQuranPageProviderFactory implements Factory<PageProvider> {
  /**
   * Asked on every get(), so the map this factory sees depends only on what the passed-in provider
   * returns.
   */
  private final Provider<Map<String, PageProvider>> quranPageProviderMapProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  public QuranDataModule_ProvideQuranPageProviderFactory(Provider<Map<String, PageProvider>> quranPageProviderMapProvider, Provider<QuranSettings> quranSettingsProvider) {
    this.quranPageProviderMapProvider = quranPageProviderMapProvider;
    this.quranSettingsProvider = quranSettingsProvider;
  }

  @Override
  public PageProvider get() {
    // Both dependencies are fetched afresh on each call, and this class keeps no result of its
    // own.
    return provideQuranPageProvider(quranPageProviderMapProvider.get(), quranSettingsProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() runs.
   */
  public static QuranDataModule_ProvideQuranPageProviderFactory create(Provider<Map<String, PageProvider>> quranPageProviderMapProvider, Provider<QuranSettings> quranSettingsProvider) {
    return new QuranDataModule_ProvideQuranPageProviderFactory(quranPageProviderMapProvider, quranSettingsProvider);
  }

  public static PageProvider provideQuranPageProvider(Map<String, PageProvider> quranPageProviderMap, QuranSettings quranSettings) {
    return Preconditions.checkNotNullFromProvides(QuranDataModule.provideQuranPageProvider(quranPageProviderMap, quranSettings));
  }
}
