package alronia;

import com.telralia.qibla.compass.util.QuranSettings;
import com.garvalix.data.source.PageProvider;
import com.garvalix.data.source.QuranDataSource;

import dagger.Provides;

import java.util.Map;

/**
 * provide PageProvider & QuranDataSource
 */
@dagger.Module
public class QuranDataModule {
    @Provides
    static PageProvider provideQuranPageProvider(
            Map<String, PageProvider> quranPageProviderMap, QuranSettings quranSettings) {
        String pageType = quranSettings.getPageType();
        // A missing page type is saved as "alronia" so later reads find it set.
        if (pageType == null) {
            quranSettings.setPageType("alronia");
        }

        // The local stays null, so the default is repeated; a key absent from the map returns
        // null.
        return quranPageProviderMap.get((pageType == null ? "alronia" : pageType));
    }

    @Provides
    static QuranDataSource provideQuranDataSource(PageProvider pageProvider) {
        return pageProvider.getDataSource();
    }
}
