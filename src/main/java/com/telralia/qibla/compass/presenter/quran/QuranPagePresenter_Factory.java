/*
 * Builds QuranPagePresenter instances for Dagger's Factory interface by holding five providers and
 * resolving them on each request. create and the constructor take the providers in the same order
 * that newInstance takes the resolved values. get pulls one value from each provider and hands
 * them to newInstance, which can also be called directly with values already in hand. Nothing is
 * cached, so each get call yields a new presenter and calls every provider once.
 */
package com.telralia.qibla.compass.presenter.quran;

import com.telralia.qibla.compass.model.bookmark.BookmarkModel;
import com.telralia.qibla.compass.model.quran.CoordinatesModel;
import com.telralia.qibla.compass.ui.helpers.QuranPageLoader;
import com.telralia.qibla.compass.util.QuranSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranPagePresenter_Factory implements Factory<QuranPagePresenter> {
    /**
     * Supplies the page numbers as an Integer[]; that array is passed as the varargs argument of
     * newInstance itself rather than being wrapped in another array.
     */
    private final Provider<Integer[]> pagesProvider;
    private final Provider<QuranPageLoader> quranPageLoaderProvider;
    private final Provider<QuranSettings> quranSettingsProvider;
    private final Provider<BookmarkModel> bookmarkModelProvider;
    private final Provider<CoordinatesModel> coordinatesModelProvider;

    public QuranPagePresenter_Factory(
            Provider<BookmarkModel> bookmarkModelProvider,
            Provider<CoordinatesModel> coordinatesModelProvider,
            Provider<QuranSettings> quranSettingsProvider,
            Provider<QuranPageLoader> quranPageLoaderProvider,
            Provider<Integer[]> pagesProvider) {

        this.bookmarkModelProvider = bookmarkModelProvider;
        this.coordinatesModelProvider = coordinatesModelProvider;
        this.quranSettingsProvider = quranSettingsProvider;
        this.quranPageLoaderProvider = quranPageLoaderProvider;
        this.pagesProvider = pagesProvider;
    }

    @Override
    public QuranPagePresenter get() {
        // Providers are queried at call time, so whether presenters share a model, settings or
        // loader instance is decided by each provider's binding, not here.
        return newInstance(bookmarkModelProvider.get(), coordinatesModelProvider.get(), quranSettingsProvider.get(),
                quranPageLoaderProvider.get(), pagesProvider.get());
    }

    public static QuranPagePresenter_Factory create(
            Provider<BookmarkModel> bookmarkModelProvider,
            Provider<CoordinatesModel> coordinatesModelProvider,
            Provider<QuranSettings> quranSettingsProvider,
            Provider<QuranPageLoader> quranPageLoaderProvider,
            Provider<Integer[]> pagesProvider) {
        return new QuranPagePresenter_Factory(bookmarkModelProvider,
                coordinatesModelProvider,
                quranSettingsProvider,
                quranPageLoaderProvider,
                pagesProvider);
    }

    public static QuranPagePresenter newInstance(BookmarkModel bookmarkModel, CoordinatesModel coordinatesModel,
                                                 QuranSettings settings, QuranPageLoader pageLoader,
                                                 Integer... pages) {
        return new QuranPagePresenter(bookmarkModel, coordinatesModel, settings, pageLoader, pages);
    }
}
