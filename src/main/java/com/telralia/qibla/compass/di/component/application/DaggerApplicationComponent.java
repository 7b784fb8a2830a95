/*
 * Builds the app's object graph once from an ApplicationModule and a DnsModule, then fills the
 * fields of activities, fragments, services, widgets and the App object when their inject method
 * is called. The constructor runs initialize a single time, chaining providers so each reads
 * inputs from providers assigned before it. DoubleCheck providers hand out one shared instance;
 * SingleCheck providers cache the first instance without locking; the other providers and the
 * private factory methods build a new object per request. Two subcomponents, one for the pager
 * screen with a nested per-page component and one for the index screen, are inner classes that
 * read the parent's providers directly, so they share its settings, databases and HTTP client. A
 * caller must get a Builder, set the ApplicationModule and call build before any inject method.
 */
package com.telralia.qibla.compass.di.component.application;

import android.content.Context;
import android.view.Display;

import androidx.work.ListenableWorker;

import com.telralia.qibla.compass.App;
import com.telralia.qibla.compass.App_MembersInjector;
import com.telralia.qibla.compass.QuranDataActivity;
import com.telralia.qibla.compass.QuranDataActivity_MembersInjector;
import com.telralia.qibla.compass.QuranForwarderActivity;
import com.telralia.qibla.compass.QuranForwarderActivity_MembersInjector;
import com.telralia.qibla.compass.QuranImportActivity;
import com.telralia.qibla.compass.QuranImportActivity_MembersInjector;
import com.telralia.qibla.compass.SearchActivity;
import com.telralia.qibla.compass.SearchActivity_MembersInjector;
import com.telralia.qibla.compass.core.worker.QuranWorkerFactory;
import com.telralia.qibla.compass.core.worker.WorkerTaskFactory;
import com.telralia.qibla.compass.core.worker.di.AudioUpdateModule;
import com.telralia.qibla.compass.core.worker.di.AudioUpdateModule_ProvideAudioUpdateServiceFactory;
import com.telralia.qibla.compass.data.AyahInfoDatabaseProvider;
import com.telralia.qibla.compass.data.AyahInfoDatabaseProvider_Factory;
import com.telralia.qibla.compass.data.QuranDataProvider;
import com.telralia.qibla.compass.data.QuranDataProvider_MembersInjector;
import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.data.QuranDisplayData_Factory;
import com.telralia.qibla.compass.database.BookmarksDBAdapter;
import com.telralia.qibla.compass.database.TranslationsDBAdapter;
import com.telralia.qibla.compass.database.TranslationsDBAdapter_Factory;
import com.telralia.qibla.compass.database.TranslationsDBHelper_Factory;
import com.telralia.qibla.compass.di.component.activity.PagerActivityComponent;
import com.telralia.qibla.compass.di.component.activity.QuranActivityComponent;
import com.telralia.qibla.compass.di.component.fragment.QuranPageComponent;
import com.telralia.qibla.compass.di.module.activity.PagerActivityModule;
import com.telralia.qibla.compass.di.module.activity.PagerActivityModule_ProvideAyahSelectedListenerFactory;
import com.telralia.qibla.compass.di.module.activity.PagerActivityModule_ProvideImageWidthFactory;
import com.telralia.qibla.compass.di.module.activity.PagerActivityModule_ProvideTranslationUtilFactory;
import com.telralia.qibla.compass.di.module.application.ApplicationModule;
import com.telralia.qibla.compass.di.module.application.ApplicationModule_ProvideApplicationContextFactory;
import com.telralia.qibla.compass.di.module.application.ApplicationModule_ProvideCacheDirectoryFactory;
import com.telralia.qibla.compass.di.module.application.ApplicationModule_ProvideDisplayFactory;
import com.telralia.qibla.compass.di.module.application.ApplicationModule_ProvideDisplaySizeFactory;
import com.telralia.qibla.compass.di.module.application.ApplicationModule_ProvideMainThreadSchedulerFactory;
import com.telralia.qibla.compass.di.module.application.ApplicationModule_ProvideQuranPageSizeCalculatorFactory;
import com.telralia.qibla.compass.di.module.application.ApplicationModule_ProvideQuranSettingsFactory;
import com.telralia.qibla.compass.di.module.application.DatabaseModule;
import com.telralia.qibla.compass.di.module.application.DatabaseModule_ProvideBookmarkDatabaseAdapterFactory;
import com.telralia.qibla.compass.di.module.fragment.QuranPageModule;
import com.telralia.qibla.compass.di.module.fragment.QuranPageModule_ProvidePagesFactory;
import com.telralia.qibla.compass.model.bookmark.BookmarkImportExportModel;
import com.telralia.qibla.compass.model.bookmark.BookmarkImportExportModel_Factory;
import com.telralia.qibla.compass.model.bookmark.BookmarkJsonModel_Factory;
import com.telralia.qibla.compass.model.bookmark.BookmarkModel;
import com.telralia.qibla.compass.model.bookmark.BookmarkModel_Factory;
import com.telralia.qibla.compass.model.bookmark.RecentPageModel;
import com.telralia.qibla.compass.model.bookmark.RecentPageModel_Factory;
import com.telralia.qibla.compass.model.quran.CoordinatesModel;
import com.telralia.qibla.compass.model.quran.CoordinatesModel_Factory;
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils;
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils_Factory;
import com.telralia.qibla.compass.model.translation.TranslationModel;
import com.telralia.qibla.compass.model.translation.TranslationModel_Factory;
import com.telralia.qibla.compass.pageselect.PageSelectActivity;
import com.telralia.qibla.compass.pageselect.PageSelectActivity_MembersInjector;
import com.telralia.qibla.compass.pageselect.PageSelectPresenter;
import com.telralia.qibla.compass.pageselect.PageSelectPresenter_Factory;
import com.telralia.qibla.compass.presenter.QuranImportPresenter;
import com.telralia.qibla.compass.presenter.QuranImportPresenter_Factory;
import com.telralia.qibla.compass.presenter.audio.AudioPresenter;
import com.telralia.qibla.compass.presenter.bookmark.AddTagDialogPresenter;
import com.telralia.qibla.compass.presenter.bookmark.BookmarkPresenter;
import com.telralia.qibla.compass.presenter.bookmark.BookmarkPresenter_Factory;
import com.telralia.qibla.compass.presenter.bookmark.BookmarksContextualModePresenter;
import com.telralia.qibla.compass.presenter.bookmark.BookmarksContextualModePresenter_Factory;
import com.telralia.qibla.compass.presenter.bookmark.RecentPagePresenter;
import com.telralia.qibla.compass.presenter.bookmark.RecentPagePresenter_Factory;
import com.telralia.qibla.compass.presenter.bookmark.TagBookmarkPresenter;
import com.telralia.qibla.compass.presenter.bookmark.TagBookmarkPresenter_Factory;
import com.telralia.qibla.compass.presenter.data.JuzListPresenter;
import com.telralia.qibla.compass.presenter.data.QuranDataPresenter;
import com.telralia.qibla.compass.presenter.data.QuranEventLogger;
import com.telralia.qibla.compass.presenter.data.QuranEventLogger_Factory;
import com.telralia.qibla.compass.presenter.data.QuranIndexEventLoggerImpl;
import com.telralia.qibla.compass.presenter.data.QuranIndexEventLoggerImpl_Factory;
import com.telralia.qibla.compass.presenter.quran.QuranPagePresenter;
import com.telralia.qibla.compass.presenter.quran.QuranPagePresenter_Factory;
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter_Factory;
import com.telralia.qibla.compass.presenter.translation.InlineTranslationPresenter;
import com.telralia.qibla.compass.presenter.translation.InlineTranslationPresenter_Factory;
import com.telralia.qibla.compass.presenter.translation.TranslationManagerPresenter;
import com.telralia.qibla.compass.presenter.translation.TranslationManagerPresenter_Factory;
import com.telralia.qibla.compass.presenter.translation.TranslationPresenter;
import com.telralia.qibla.compass.presenter.translation.TranslationPresenter_Factory;
import com.telralia.qibla.compass.service.AudioService;
import com.telralia.qibla.compass.service.AudioService_MembersInjector;
import com.telralia.qibla.compass.service.QuranDownloadService;
import com.telralia.qibla.compass.service.QuranDownloadService_MembersInjector;
import com.telralia.qibla.compass.ui.AudioManagerActivity;
import com.telralia.qibla.compass.ui.AudioManagerActivity_MembersInjector;
import com.telralia.qibla.compass.ui.PagerActivity;
import com.telralia.qibla.compass.ui.PagerActivity_MembersInjector;
import com.telralia.qibla.compass.ui.QuranActivity;
import com.telralia.qibla.compass.ui.QuranActivity_MembersInjector;
import com.telralia.qibla.compass.ui.SheikhAudioManagerActivity;
import com.telralia.qibla.compass.ui.SheikhAudioManagerActivity_MembersInjector;
import com.telralia.qibla.compass.ui.TranslationManagerActivity;
import com.telralia.qibla.compass.ui.TranslationManagerActivity_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.AddTagDialog;
import com.telralia.qibla.compass.ui.fragment.AddTagDialog_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.AyahPlaybackFragment;
import com.telralia.qibla.compass.ui.fragment.AyahPlaybackFragment_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.AyahTranslationFragment;
import com.telralia.qibla.compass.ui.fragment.AyahTranslationFragment_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.BookmarksFragment;
import com.telralia.qibla.compass.ui.fragment.BookmarksFragment_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.BulkDownloadFragment;
import com.telralia.qibla.compass.ui.fragment.BulkDownloadFragment_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.JumpFragment;
import com.telralia.qibla.compass.ui.fragment.JumpFragment_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.JuzListFragment;
import com.telralia.qibla.compass.ui.fragment.JuzListFragment_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.QuranAdvancedSettingsFragment;
import com.telralia.qibla.compass.ui.fragment.QuranAdvancedSettingsFragment_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.QuranPageFragment;
import com.telralia.qibla.compass.ui.fragment.QuranPageFragment_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.QuranSettingsFragment;
import com.telralia.qibla.compass.ui.fragment.QuranSettingsFragment_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.SuraListFragment;
import com.telralia.qibla.compass.ui.fragment.SuraListFragment_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.TabletFragment;
import com.telralia.qibla.compass.ui.fragment.TabletFragment_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.TagBookmarkDialog;
import com.telralia.qibla.compass.ui.fragment.TagBookmarkDialog_MembersInjector;
import com.telralia.qibla.compass.ui.fragment.TranslationFragment;
import com.telralia.qibla.compass.ui.fragment.TranslationFragment_MembersInjector;
import com.telralia.qibla.compass.ui.helpers.QuranPageLoader;
import com.telralia.qibla.compass.ui.helpers.QuranPageLoader_Factory;
import com.telralia.qibla.compass.ui.helpers.QuranRowFactory;
import com.telralia.qibla.compass.ui.helpers.QuranRowFactory_Factory;
import com.telralia.qibla.compass.util.AudioUtils;
import com.telralia.qibla.compass.util.AudioUtils_Factory;
import com.telralia.qibla.compass.util.ImageUtil;
import com.telralia.qibla.compass.util.ImageUtil_Factory;
import com.telralia.qibla.compass.util.QuranAppUtils;
import com.telralia.qibla.compass.util.QuranAppUtils_Factory;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranFileUtils_Factory;
import com.telralia.qibla.compass.util.QuranPartialPageChecker_Factory;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import com.telralia.qibla.compass.util.QuranScreenInfo_Factory;
import com.telralia.qibla.compass.util.QuranSettings;
import com.telralia.qibla.compass.util.ShareUtil;
import com.telralia.qibla.compass.util.ShareUtil_Factory;
import com.telralia.qibla.compass.util.TranslationUtil;
import com.telralia.qibla.compass.util.UrlUtil;
import com.telralia.qibla.compass.util.UrlUtil_Factory;
import com.telralia.qibla.compass.widget.BookmarksWidget;
import com.telralia.qibla.compass.widget.BookmarksWidgetListProvider;
import com.telralia.qibla.compass.widget.BookmarksWidgetListProvider_MembersInjector;
import com.telralia.qibla.compass.widget.BookmarksWidgetSubscriber;
import com.telralia.qibla.compass.widget.BookmarksWidgetSubscriber_Factory;
import com.telralia.qibla.compass.widget.BookmarksWidgetUpdaterImpl;
import com.telralia.qibla.compass.widget.BookmarksWidgetUpdaterImpl_Factory;
import com.telralia.qibla.compass.widget.BookmarksWidget_MembersInjector;
import com.telralia.qibla.compass.widget.ShowJumpFragmentActivity;
import com.telralia.qibla.compass.widget.ShowJumpFragmentActivity_MembersInjector;
import com.telralia.qibla.compass.worker.AudioUpdateWorker;
import com.telralia.qibla.compass.worker.AudioUpdateWorker_Factory_Factory;
import com.telralia.qibla.compass.worker.MissingPageDownloadWorker;
import com.telralia.qibla.compass.worker.MissingPageDownloadWorker_Factory_Factory;
import com.telralia.qibla.compass.worker.PartialPageCheckingWorker;
import com.telralia.qibla.compass.worker.PartialPageCheckingWorker_Factory_Factory;
import com.garvalix.common.networking.NetworkModule;
import com.garvalix.common.networking.NetworkModule_ProvideOkHttpClientFactory;
import com.garvalix.common.networking.dns.DnsModule;
import com.garvalix.common.networking.dns.DnsModule_ProvideDnsCacheFactory;
import com.garvalix.common.networking.dns.DnsModule_ProvideServersFactory;
import com.garvalix.common.networking.dns.DnsModule_ProvidesDnsFactory;
import com.garvalix.data.core.QuranInfo;
import com.garvalix.data.core.QuranInfo_Factory;
import com.garvalix.data.page.provider.QuranPageModule_ProvideAyahMapperFactory;
import com.garvalix.data.page.provider.QuranPageModule_ProvideImageDrawHelpersFactory;
import com.garvalix.data.page.provider.QuranPageModule_ProvideLocalDataUpgradeFactory;
import com.garvalix.data.page.provider.QuranPageModule_ProvideAlroniaPageSetFactory;
import com.garvalix.data.page.provider.QuranPageModule_ProvidePreferencesUpgradeFactory;
import com.garvalix.data.pageinfo.mapper.AyahMapper;
import com.garvalix.data.source.DisplaySize;
import com.garvalix.data.source.PageProvider;
import com.garvalix.data.source.PageSizeCalculator;
import com.garvalix.data.source.QuranDataSource;
import com.garvalix.page.common.draw.ImageDrawHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import alronia.QuranDataModule;
import alronia.QuranDataModule_ProvideQuranDataSourceFactory;
import alronia.QuranDataModule_ProvideQuranPageProviderFactory;

import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

/**
 * Implements ApplicationComponent by keeping one Provider field per binding that later bindings
 * reuse, plus private methods that assemble unscoped objects directly on every call. Each public
 * inject method forwards to a private injectX method, which hands each field to the matching
 * MembersInjector static in turn and returns the same instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provider over the one-entry page-type map; each get builds a new map from the page-set
   * factory. It shares its name with the mapOfStringAndPageProvider() method below, which Java
   * allows because fields and methods are looked up separately. Factories that take a Provider get
   * this field; direct injection uses the method.
   */
  private Provider<Map<String, PageProvider>> mapOfStringAndPageProvider;

  /**
   * DoubleCheck-wrapped, so every consumer here and in both subcomponents gets the same
   * QuranSettings for the component's lifetime; the unscoped page-provider chain reads it on each
   * rebuild.
   */
  private Provider<QuranSettings> provideQuranSettingsProvider;

  /**
   * Unscoped: each get walks page-type map, settings, page provider and data source again and
   * returns a new QuranInfo.
   */
  private Provider<QuranInfo> quranInfoProvider;

  private Provider<QuranDataSource> provideQuranDataSourceProvider;

  private Provider<PageProvider> provideQuranPageProvider;

  /**
   * Display, context, display size and page-size calculator providers are unscoped links in the
   * chain that ends at quranScreenInfoProvider, so each screen-info get repeats the display
   * lookup.
   */
  private Provider<Display> provideDisplayProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<DisplaySize> provideDisplaySizeProvider;

  private Provider<PageSizeCalculator> provideQuranPageSizeCalculatorProvider;

  private Provider<QuranScreenInfo> quranScreenInfoProvider;

  /**
   * DoubleCheck-scoped; file utilities, the download service, page selection and translation
   * management all receive this one UrlUtil.
   */
  private Provider<UrlUtil> urlUtilProvider;

  private Provider<QuranFileUtils> quranFileUtilsProvider;

  /**
   * The three worker-factory providers are unscoped and are reached only through the worker map
   * built in mapOfClassOfAndProviderOfWorkerTaskFactory.
   */
  private Provider<PartialPageCheckingWorker.Factory> partialPageCheckingWorkerFactoryProvider;

  private Provider<File> provideCacheDirectoryProvider;

  /**
   * The DNS chain of cache directory, DNS cache, server list and Dns is unscoped at each step.
   */
  private Provider<Cache> provideDnsCacheProvider;

  private Provider<List<Dns>> provideServersProvider;

  private Provider<Dns> providesDnsProvider;

  /**
   * One shared OkHttpClient for missing-page workers, the download service, images, translations
   * and the pager's page loader.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MissingPageDownloadWorker.Factory> missingPageDownloadWorkerFactoryProvider;

  /**
   * SingleCheck keeps the first AudioUtils built; unlike DoubleCheck it takes no lock, so only the
   * cached value, not exclusivity, is relied on.
   */
  private Provider<AudioUtils> audioUtilsProvider;

  private Provider<AudioUpdateWorker.Factory> audioUpdateWorkerFactoryProvider;

  private Provider<BookmarksDBAdapter> provideBookmarkDatabaseAdapterProvider;

  private Provider<RecentPageModel> recentPageModelProvider;

  private Provider<BookmarkModel> bookmarkModelProvider;

  /**
   * Unscoped; the updater is only asked for when the scoped subscriber is first created.
   */
  private Provider<BookmarksWidgetUpdaterImpl> bookmarksWidgetUpdaterImplProvider;

  private Provider<BookmarksWidgetSubscriber> bookmarksWidgetSubscriberProvider;

  /**
   * Raw Provider because the helper's type is not named in this class; its only reader is the
   * translations adapter factory.
   */
  private Provider translationsDBHelperProvider;

  private Provider<TranslationsDBAdapter> translationsDBAdapterProvider;

  /**
   * Unscoped; the scoped QuranImportPresenter draws one instance from it when first built, while
   * the advanced settings fragment gets a separate one from bookmarkImportExportModel().
   */
  private Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider;

  private Provider<QuranImportPresenter> quranImportPresenterProvider;

  private Provider<ImageUtil> imageUtilProvider;

  private Provider<Scheduler> provideMainThreadSchedulerProvider;

  private Provider<PageSelectPresenter> pageSelectPresenterProvider;

  private Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider;

  private Provider<QuranDisplayData> quranDisplayDataProvider;

  private Provider<QuranRowFactory> quranRowFactoryProvider;

  private Provider<BookmarkPresenter> bookmarkPresenterProvider;

  private Provider<BookmarksContextualModePresenter> bookmarksContextualModePresenterProvider;

  private Provider<TranslationManagerPresenter> translationManagerPresenterProvider;

  private Provider<TagBookmarkPresenter> tagBookmarkPresenterProvider;

  /**
   * Kept because the private factory methods call ApplicationModule's provide methods directly
   * instead of going through the Provider fields.
   */
  private final ApplicationModule applicationModule;

  /**
   * Private, so instances come only from Builder.build, which ensures both modules are non-null
   * before initialize wires the providers.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, DnsModule dnsModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam, dnsModuleParam);
  }

  /**
   * Each call returns a new, empty Builder; settings on one builder never affect another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Maps each of the three worker classes to its factory provider; the 3 is the expected entry
   * count for the builder. The raw (Provider) casts let providers of the specific Factory types be
   * stored under Provider<WorkerTaskFactory>; the cast is unchecked, so the element type is only
   * exercised when a provider's get result is used.
   */
  private Map<Class<? extends ListenableWorker>, Provider<WorkerTaskFactory>> mapOfClassOfAndProviderOfWorkerTaskFactory(
      ) {
    return MapBuilder.<Class<? extends ListenableWorker>, Provider<WorkerTaskFactory>>newMapBuilder(3).put(PartialPageCheckingWorker.class, (Provider) partialPageCheckingWorkerFactoryProvider)
        .put(MissingPageDownloadWorker.class, (Provider) missingPageDownloadWorkerFactoryProvider)
        .put(AudioUpdateWorker.class, (Provider) audioUpdateWorkerFactoryProvider)
        .build();
  }

  /**
   * Builds a new QuranWorkerFactory and a new worker map per call; only injectApp calls it, so the
   * App receives one per injection. Worker factories themselves are created only when the map's
   * providers are asked.
   */
  private QuranWorkerFactory quranWorkerFactory() {
    return new QuranWorkerFactory(mapOfClassOfAndProviderOfWorkerTaskFactory());
  }

  /**
   * Returns an immutable one-entry map from the key "alronia" to a newly provided page set;
   * Collections.singletonMap rejects put with UnsupportedOperationException, so receivers can read
   * but not add page types.
   */
  private Map<String, PageProvider> mapOfStringAndPageProvider() {
    return Collections.<String, PageProvider>singletonMap("alronia", QuranPageModule_ProvideAlroniaPageSetFactory.provideAlroniaPageSet());
  }

  /**
   * Chooses a PageProvider from a freshly built page-type map and the shared settings; nothing is
   * cached here, so each call repeats both the map construction and the module call.
   */
  private PageProvider pageProvider() {
    return QuranDataModule_ProvideQuranPageProviderFactory.provideQuranPageProvider(mapOfStringAndPageProvider(), provideQuranSettingsProvider.get());
  }

  /**
   * Each of quranDataSource, quranInfo and quranDisplayData calls the level below, so one
   * quranDisplayData() call runs quranInfo(), then quranDataSource(), then pageProvider(), with a
   * new object at each level.
   */
  private QuranDataSource quranDataSource() {
    return QuranDataModule_ProvideQuranDataSourceFactory.provideQuranDataSource(pageProvider());
  }

  private QuranInfo quranInfo() {
    return new QuranInfo(quranDataSource());
  }

  private QuranDisplayData quranDisplayData() {
    return new QuranDisplayData(quranInfo());
  }

  /**
   * Asks the module for the Display using a freshly provided application context; no result is
   * kept between calls.
   */
  private Display display() {
    return ApplicationModule_ProvideDisplayFactory.provideDisplay(applicationModule, ApplicationModule_ProvideApplicationContextFactory.provideApplicationContext(applicationModule));
  }

  /**
   * Display size depends on display(), so every size request repeats the display lookup.
   */
  private DisplaySize displaySize() {
    return ApplicationModule_ProvideDisplaySizeFactory.provideDisplaySize(applicationModule, display());
  }

  /**
   * Combines a new page provider with the display size; quranScreenInfo() and everything built on
   * it inherit this chain, including one more pageProvider() call.
   */
  private PageSizeCalculator pageSizeCalculator() {
    return ApplicationModule_ProvideQuranPageSizeCalculatorFactory.provideQuranPageSizeCalculator(applicationModule, pageProvider(), displaySize());
  }

  /**
   * Passes three independently built inputs; the Display here and the one inside
   * pageSizeCalculator() come from separate display() calls.
   */
  private QuranScreenInfo quranScreenInfo() {
    return new QuranScreenInfo(ApplicationModule_ProvideApplicationContextFactory.provideApplicationContext(applicationModule), display(), pageSizeCalculator());
  }

  /**
   * Builds file utilities over a new page provider and new screen info but the shared UrlUtil. One
   * call reaches pageProvider() twice: once directly and once through quranScreenInfo() and
   * pageSizeCalculator().
   */
  private QuranFileUtils quranFileUtils() {
    return new QuranFileUtils(ApplicationModule_ProvideApplicationContextFactory.provideApplicationContext(applicationModule), pageProvider(), quranScreenInfo(), urlUtilProvider.get());
  }

  /**
   * Gathers six dependencies, each assembled on its own; the QuranInfo, screen info and page
   * provider passed here are different objects from those nested inside the quranFileUtils()
   * argument, though every one reads the same scoped QuranSettings.
   */
  private QuranDataPresenter quranDataPresenter() {
    return new QuranDataPresenter(ApplicationModule_ProvideApplicationContextFactory.provideApplicationContext(applicationModule), quranInfo(), quranScreenInfo(), pageProvider(), quranFileUtils(), QuranPageModule_ProvideLocalDataUpgradeFactory.provideLocalDataUpgrade());
  }

  /**
   * Same wiring as bookmarkImportExportModelProvider but called directly, so no Provider is
   * involved; a new JSON model is made per call while the BookmarkModel comes from the scoped
   * provider.
   */
  private BookmarkImportExportModel bookmarkImportExportModel() {
    return BookmarkImportExportModel_Factory.newInstance(ApplicationModule_ProvideApplicationContextFactory.provideApplicationContext(applicationModule), BookmarkJsonModel_Factory.newInstance(), bookmarkModelProvider.get());
  }

  /**
   * New presenter per call, over a new QuranInfo and the shared ArabicDatabaseUtils.
   */
  private JuzListPresenter juzListPresenter() {
    return new JuzListPresenter(quranInfo(), arabicDatabaseUtilsProvider.get());
  }

  /**
   * New presenter per AddTagDialog injection, each over the one scoped BookmarkModel.
   */
  private AddTagDialogPresenter addTagDialogPresenter() {
    return new AddTagDialogPresenter(bookmarkModelProvider.get());
  }

  /**
   * Assigns every application-level provider once. Each create call receives the current value of
   * the fields passed to it, so the order is a dependency order: a line that reads a field must
   * come after that field's assignment, or the factory holds null and throws NullPointerException
   * on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final DnsModule dnsModuleParam) {
    // Provider form of the page-type map: each get builds a new map whose single "alronia" value
    // comes from the page-set factory.
    this.mapOfStringAndPageProvider = MapFactory.<String, PageProvider>builder(1).put("alronia", QuranPageModule_ProvideAlroniaPageSetFactory.create()).build();
    // Settings are assigned before the page provider factory on the next line, which reads them.
    this.provideQuranSettingsProvider = DoubleCheck.provider(ApplicationModule_ProvideQuranSettingsFactory.create(applicationModuleParam));
    this.provideQuranPageProvider = QuranDataModule_ProvideQuranPageProviderFactory.create(mapOfStringAndPageProvider, provideQuranSettingsProvider);
    this.provideQuranDataSourceProvider = QuranDataModule_ProvideQuranDataSourceFactory.create(provideQuranPageProvider);
    this.quranInfoProvider = QuranInfo_Factory.create(provideQuranDataSourceProvider);
    // Unscoped; each get asks the module for the context again.
    this.provideApplicationContextProvider = ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam);
    this.provideDisplayProvider = ApplicationModule_ProvideDisplayFactory.create(applicationModuleParam, provideApplicationContextProvider);
    this.provideDisplaySizeProvider = ApplicationModule_ProvideDisplaySizeFactory.create(applicationModuleParam, provideDisplayProvider);
    this.provideQuranPageSizeCalculatorProvider = ApplicationModule_ProvideQuranPageSizeCalculatorFactory.create(applicationModuleParam, provideQuranPageProvider, provideDisplaySizeProvider);
    this.quranScreenInfoProvider = QuranScreenInfo_Factory.create(provideApplicationContextProvider, provideDisplayProvider, provideQuranPageSizeCalculatorProvider);
    this.urlUtilProvider = DoubleCheck.provider(UrlUtil_Factory.create());
    this.quranFileUtilsProvider = QuranFileUtils_Factory.create(provideApplicationContextProvider, provideQuranPageProvider, quranScreenInfoProvider, urlUtilProvider);
    // The partial page checker is passed as its own unscoped factory rather than a shared
    // instance.
    this.partialPageCheckingWorkerFactoryProvider = PartialPageCheckingWorker_Factory_Factory.create(quranInfoProvider, quranFileUtilsProvider, quranScreenInfoProvider, provideQuranSettingsProvider, QuranPartialPageChecker_Factory.create());
    this.provideCacheDirectoryProvider = ApplicationModule_ProvideCacheDirectoryFactory.create(applicationModuleParam);
    this.provideDnsCacheProvider = DnsModule_ProvideDnsCacheFactory.create(dnsModuleParam, provideCacheDirectoryProvider);
    this.provideServersProvider = DnsModule_ProvideServersFactory.create(dnsModuleParam, provideDnsCacheProvider);
    this.providesDnsProvider = DnsModule_ProvidesDnsFactory.create(dnsModuleParam, provideServersProvider);
    // DoubleCheck here means the unscoped DNS chain above runs only when the client is first
    // built; later client requests return the cached client without touching the DNS providers.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(providesDnsProvider));
    this.missingPageDownloadWorkerFactoryProvider = MissingPageDownloadWorker_Factory_Factory.create(quranInfoProvider, quranFileUtilsProvider, quranScreenInfoProvider, provideOkHttpClientProvider);
    // Needs quranInfoProvider and quranFileUtilsProvider, both assigned above.
    this.audioUtilsProvider = SingleCheck.provider(AudioUtils_Factory.create(quranInfoProvider, quranFileUtilsProvider));
    // The audio update service factory is created inline; no AudioUpdateModule instance is ever
    // stored or read.
    this.audioUpdateWorkerFactoryProvider = AudioUpdateWorker_Factory_Factory.create(AudioUpdateModule_ProvideAudioUpdateServiceFactory.create(), audioUtilsProvider, quranFileUtilsProvider, provideQuranSettingsProvider);
    // The recent-page model and the bookmark model below both receive this one scoped bookmarks
    // database adapter, and the bookmark model also receives the recent-page model.
    this.provideBookmarkDatabaseAdapterProvider = DoubleCheck.provider(DatabaseModule_ProvideBookmarkDatabaseAdapterFactory.create(provideApplicationContextProvider));
    this.recentPageModelProvider = DoubleCheck.provider(RecentPageModel_Factory.create(provideBookmarkDatabaseAdapterProvider));
    this.bookmarkModelProvider = DoubleCheck.provider(BookmarkModel_Factory.create(provideBookmarkDatabaseAdapterProvider, recentPageModelProvider));
    this.bookmarksWidgetUpdaterImplProvider = BookmarksWidgetUpdaterImpl_Factory.create(provideApplicationContextProvider);
    // The raw cast passes the concrete updater provider where the subscriber factory expects a
    // differently typed Provider; the element type is not checked by the compiler at this point.
    this.bookmarksWidgetSubscriberProvider = DoubleCheck.provider(BookmarksWidgetSubscriber_Factory.create(bookmarkModelProvider, (Provider) bookmarksWidgetUpdaterImplProvider));
    // Helper and adapter are both scoped, so every user of the translations adapter goes through
    // one helper; the adapter also needs file utilities assigned above.
    this.translationsDBHelperProvider = DoubleCheck.provider(TranslationsDBHelper_Factory.create(provideApplicationContextProvider));
    this.translationsDBAdapterProvider = DoubleCheck.provider(TranslationsDBAdapter_Factory.create(provideApplicationContextProvider, translationsDBHelperProvider, quranFileUtilsProvider));
    this.bookmarkImportExportModelProvider = BookmarkImportExportModel_Factory.create(provideApplicationContextProvider, BookmarkJsonModel_Factory.create(), bookmarkModelProvider);
    // Scoped presenter; the import/export model behind it is drawn once, when this presenter is
    // first requested.
    this.quranImportPresenterProvider = DoubleCheck.provider(QuranImportPresenter_Factory.create(provideApplicationContextProvider, bookmarkImportExportModelProvider, bookmarkModelProvider));
    // Unscoped image utility over the shared HTTP client.
    this.imageUtilProvider = ImageUtil_Factory.create(provideOkHttpClientProvider);
    this.provideMainThreadSchedulerProvider = ApplicationModule_ProvideMainThreadSchedulerFactory.create(applicationModuleParam);
    // SingleCheck presenter that takes the Provider form of the page-type map and the main-thread
    // scheduler provider rather than fixed values.
    this.pageSelectPresenterProvider = SingleCheck.provider(PageSelectPresenter_Factory.create(imageUtilProvider, quranFileUtilsProvider, provideMainThreadSchedulerProvider, urlUtilProvider, mapOfStringAndPageProvider));
    this.arabicDatabaseUtilsProvider = DoubleCheck.provider(ArabicDatabaseUtils_Factory.create(provideApplicationContextProvider, quranInfoProvider, quranFileUtilsProvider));
    // Unscoped display data; the row factory below caches its first instance, so every widget
    // injection shares that row factory and the display data it received.
    this.quranDisplayDataProvider = QuranDisplayData_Factory.create(quranInfoProvider);
    this.quranRowFactoryProvider = SingleCheck.provider(QuranRowFactory_Factory.create(quranInfoProvider, quranDisplayDataProvider));
    // Scoped, so every BookmarksFragment injection receives the same presenter and its Arabic
    // database utils and row factory.
    this.bookmarkPresenterProvider = DoubleCheck.provider(BookmarkPresenter_Factory.create(provideApplicationContextProvider, bookmarkModelProvider, provideQuranSettingsProvider, arabicDatabaseUtilsProvider, quranRowFactoryProvider, quranInfoProvider));
    this.bookmarksContextualModePresenterProvider = DoubleCheck.provider(BookmarksContextualModePresenter_Factory.create());
    // Scoped; the same presenter goes to TranslationManagerActivity and to QuranActivity through
    // the index subcomponent.
    this.translationManagerPresenterProvider = DoubleCheck.provider(TranslationManagerPresenter_Factory.create(provideApplicationContextProvider, provideOkHttpClientProvider, provideQuranSettingsProvider, translationsDBAdapterProvider, quranFileUtilsProvider, urlUtilProvider));
    this.tagBookmarkPresenterProvider = DoubleCheck.provider(TagBookmarkPresenter_Factory.create(bookmarkModelProvider));
  }

  /**
   * Returns a new builder per call; each build gives an independent pager subcomponent with its
   * own scoped providers.
   */
  @Override
  public PagerActivityComponent.Builder pagerActivityComponentBuilder() {
    return new PagerActivityComponentBuilder();
  }

  /**
   * The index-screen subcomponent needs no module, so its builder only constructs.
   */
  @Override
  public QuranActivityComponent.Builder quranActivityComponentBuilder() {
    return new QuranActivityComponentBuilder();
  }

  /**
   * Public inject methods only forward; the field-by-field work is in the matching private inject
   * methods further down.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(QuranDataProvider quranDataProvider) {
    injectQuranDataProvider(quranDataProvider);
  }

  @Override
  public void inject(AudioService audioService) {
    injectAudioService(audioService);
  }

  @Override
  public void inject(QuranDownloadService quranDownloadService) {
    injectQuranDownloadService(quranDownloadService);
  }

  @Override
  public void inject(QuranDataActivity quranDataActivity) {
    injectQuranDataActivity(quranDataActivity);
  }

  @Override
  public void inject(QuranImportActivity quranImportActivity) {
    injectQuranImportActivity(quranImportActivity);
  }

  @Override
  public void inject(AudioManagerActivity audioManagerActivity) {
    injectAudioManagerActivity(audioManagerActivity);
  }

  @Override
  public void inject(SheikhAudioManagerActivity sheikhAudioManagerActivity) {
    injectSheikhAudioManagerActivity(sheikhAudioManagerActivity);
  }

  @Override
  public void inject(QuranForwarderActivity quranForwarderActivity) {
    injectQuranForwarderActivity(quranForwarderActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(PageSelectActivity pageSelectActivity) {
    injectPageSelectActivity(pageSelectActivity);
  }

  @Override
  public void inject(ShowJumpFragmentActivity showJumpFragmentActivity) {
    injectShowJumpFragmentActivity(showJumpFragmentActivity);
  }

  @Override
  public void inject(BookmarksFragment bookmarksFragment) {
    injectBookmarksFragment(bookmarksFragment);
  }

  @Override
  public void inject(QuranSettingsFragment quranSettingsFragment) {
    injectQuranSettingsFragment(quranSettingsFragment);
  }

  @Override
  public void inject(TranslationManagerActivity translationManagerActivity) {
    injectTranslationManagerActivity(translationManagerActivity);
  }

  @Override
  public void inject(QuranAdvancedSettingsFragment quranAdvancedSettingsFragment) {
    injectQuranAdvancedSettingsFragment(quranAdvancedSettingsFragment);
  }

  @Override
  public void inject(SuraListFragment suraListFragment) {
    injectSuraListFragment(suraListFragment);
  }

  @Override
  public void inject(JuzListFragment juzListFragment) {
    injectJuzListFragment(juzListFragment);
  }

  @Override
  public void inject(AyahPlaybackFragment ayahPlaybackFragment) {
    injectAyahPlaybackFragment(ayahPlaybackFragment);
  }

  @Override
  public void inject(JumpFragment jumpFragment) {
    injectJumpFragment(jumpFragment);
  }

  @Override
  public void inject(BulkDownloadFragment bulkDownloadFragment) {
    injectBulkDownloadFragment(bulkDownloadFragment);
  }

  @Override
  public void inject(TagBookmarkDialog tagBookmarkDialog) {
    injectTagBookmarkDialog(tagBookmarkDialog);
  }

  @Override
  public void inject(AddTagDialog addTagDialog) {
    injectAddTagDialog(addTagDialog);
  }

  @Override
  public void inject(BookmarksWidgetListProvider bookmarksWidgetListProvider) {
    injectBookmarksWidgetListProvider(bookmarksWidgetListProvider);
  }

  @Override
  public void inject(BookmarksWidget bookmarksWidget) {
    injectBookmarksWidget(bookmarksWidget);
  }

  /**
   * Gives the App a worker factory covering three worker classes and the scoped bookmarks widget
   * subscriber, the same subscriber the widget receives.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectQuranWorkerFactory(instance, quranWorkerFactory());
    App_MembersInjector.injectBookmarksWidgetSubscriber(instance, bookmarksWidgetSubscriberProvider.get());
    return instance;
  }

  /**
   * Display data and file utilities are new per injection; the translations adapter is the scoped
   * one.
   */
  private QuranDataProvider injectQuranDataProvider(QuranDataProvider instance) {
    QuranDataProvider_MembersInjector.injectQuranDisplayData(instance, quranDisplayData());
    QuranDataProvider_MembersInjector.injectTranslationsDBAdapter(instance, translationsDBAdapterProvider.get());
    QuranDataProvider_MembersInjector.injectQuranFileUtils(instance, quranFileUtils());
    return instance;
  }

  /**
   * QuranInfo and display data are separate new objects here, each with its own page-provider
   * chain, while AudioUtils is the cached one.
   */
  private AudioService injectAudioService(AudioService instance) {
    AudioService_MembersInjector.injectQuranInfo(instance, quranInfo());
    AudioService_MembersInjector.injectQuranDisplayData(instance, quranDisplayData());
    AudioService_MembersInjector.injectAudioUtils(instance, audioUtilsProvider.get());
    return instance;
  }

  /**
   * The download service gets the shared OkHttpClient and UrlUtil and its own new QuranInfo.
   */
  private QuranDownloadService injectQuranDownloadService(QuranDownloadService instance) {
    QuranDownloadService_MembersInjector.injectQuranInfo(instance, quranInfo());
    QuranDownloadService_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    QuranDownloadService_MembersInjector.injectUrlUtil(instance, urlUtilProvider.get());
    return instance;
  }

  /**
   * One injection here runs pageProvider() nine times: two from quranFileUtils(), one from
   * quranScreenInfo(), one direct, and five inside quranDataPresenter() (its quranInfo,
   * quranScreenInfo and pageProvider, plus two from its quranFileUtils). Each run rebuilds the
   * page-type map but reads the same settings object.
   */
  private QuranDataActivity injectQuranDataActivity(QuranDataActivity instance) {
    QuranDataActivity_MembersInjector.injectQuranFileUtils(instance, quranFileUtils());
    QuranDataActivity_MembersInjector.injectQuranScreenInfo(instance, quranScreenInfo());
    QuranDataActivity_MembersInjector.injectQuranPageProvider(instance, pageProvider());
    QuranDataActivity_MembersInjector.injectQuranDataPresenter(instance, quranDataPresenter());
    // The preferences upgrade comes from a static provide method, so no module instance is needed.
    QuranDataActivity_MembersInjector.injectPreferencesUpgrade(instance, QuranPageModule_ProvidePreferencesUpgradeFactory.providePreferencesUpgrade());
    return instance;
  }

  /**
   * The presenter is scoped, so repeated import activity injections share it and the bookmark
   * import/export model it was built with.
   */
  private QuranImportActivity injectQuranImportActivity(QuranImportActivity instance) {
    QuranImportActivity_MembersInjector.injectMPresenter(instance, quranImportPresenterProvider.get());
    return instance;
  }

  /**
   * AudioUtils is the cached instance; QuranInfo and file utilities are built new for this
   * activity.
   */
  private AudioManagerActivity injectAudioManagerActivity(AudioManagerActivity instance) {
    AudioManagerActivity_MembersInjector.injectAudioUtils(instance, audioUtilsProvider.get());
    AudioManagerActivity_MembersInjector.injectQuranInfo(instance, quranInfo());
    AudioManagerActivity_MembersInjector.injectQuranFileUtils(instance, quranFileUtils());
    return instance;
  }

  /**
   * Receives four dependencies, three of them new for this injection and only AudioUtils shared.
   */
  private SheikhAudioManagerActivity injectSheikhAudioManagerActivity(
      SheikhAudioManagerActivity instance) {
    SheikhAudioManagerActivity_MembersInjector.injectQuranInfo(instance, quranInfo());
    SheikhAudioManagerActivity_MembersInjector.injectQuranDisplayData(instance, quranDisplayData());
    SheikhAudioManagerActivity_MembersInjector.injectQuranFileUtils(instance, quranFileUtils());
    SheikhAudioManagerActivity_MembersInjector.injectAudioUtils(instance, audioUtilsProvider.get());
    return instance;
  }

  private QuranForwarderActivity injectQuranForwarderActivity(QuranForwarderActivity instance) {
    QuranForwarderActivity_MembersInjector.injectQuranInfo(instance, quranInfo());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectQuranInfo(instance, quranInfo());
    SearchActivity_MembersInjector.injectQuranDisplayData(instance, quranDisplayData());
    SearchActivity_MembersInjector.injectQuranFileUtils(instance, quranFileUtils());
    return instance;
  }

  /**
   * SingleCheck caches the presenter, so each later PageSelectActivity injection gets the one
   * built first.
   */
  private PageSelectActivity injectPageSelectActivity(PageSelectActivity instance) {
    PageSelectActivity_MembersInjector.injectPresenter(instance, pageSelectPresenterProvider.get());
    PageSelectActivity_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
    return instance;
  }

  private ShowJumpFragmentActivity injectShowJumpFragmentActivity(
      ShowJumpFragmentActivity instance) {
    // Only the scoped settings are injected here.
    ShowJumpFragmentActivity_MembersInjector.injectSettings(instance, provideQuranSettingsProvider.get());
    return instance;
  }

  /**
   * Both presenters are scoped, so every BookmarksFragment shares them.
   */
  private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
    BookmarksFragment_MembersInjector.injectBookmarkPresenter(instance, bookmarkPresenterProvider.get());
    BookmarksFragment_MembersInjector.injectBookmarksContextualModePresenter(instance, bookmarksContextualModePresenterProvider.get());
    return instance;
  }

  /**
   * Uses the method form of the map rather than the Provider field, so the fragment gets a
   * concrete map built at injection time.
   */
  private QuranSettingsFragment injectQuranSettingsFragment(QuranSettingsFragment instance) {
    // Receives the immutable single-entry map. Only the "alronia" page type is offered.
    QuranSettingsFragment_MembersInjector.injectPageTypes(instance, mapOfStringAndPageProvider());
    return instance;
  }

  /**
   * The presenter is scoped while the file utilities are new per injection.
   */
  private TranslationManagerActivity injectTranslationManagerActivity(
      TranslationManagerActivity instance) {
    TranslationManagerActivity_MembersInjector.injectPresenter(instance, translationManagerPresenterProvider.get());
    TranslationManagerActivity_MembersInjector.injectQuranFileUtils(instance, quranFileUtils());
    return instance;
  }

  /**
   * Bookmark import/export model, file utilities and screen info are each built new here.
   */
  private QuranAdvancedSettingsFragment injectQuranAdvancedSettingsFragment(
      QuranAdvancedSettingsFragment instance) {
    QuranAdvancedSettingsFragment_MembersInjector.injectBookmarkImportExportModel(instance, bookmarkImportExportModel());
    QuranAdvancedSettingsFragment_MembersInjector.injectQuranFileUtils(instance, quranFileUtils());
    QuranAdvancedSettingsFragment_MembersInjector.injectQuranScreenInfo(instance, quranScreenInfo());
    return instance;
  }

  private SuraListFragment injectSuraListFragment(SuraListFragment instance) {
    SuraListFragment_MembersInjector.injectQuranInfo(instance, quranInfo());
    SuraListFragment_MembersInjector.injectQuranDisplayData(instance, quranDisplayData());
    SuraListFragment_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
    return instance;
  }

  /**
   * The Juz list presenter is new per injection and carries its own QuranInfo separate from the
   * fragment's.
   */
  private JuzListFragment injectJuzListFragment(JuzListFragment instance) {
    JuzListFragment_MembersInjector.injectQuranInfo(instance, quranInfo());
    JuzListFragment_MembersInjector.injectQuranDisplayData(instance, quranDisplayData());
    JuzListFragment_MembersInjector.injectJuzListPresenter(instance, juzListPresenter());
    return instance;
  }

  /**
   * AyahPlaybackFragment, JumpFragment and BulkDownloadFragment each receive only a new QuranInfo.
   */
  private AyahPlaybackFragment injectAyahPlaybackFragment(AyahPlaybackFragment instance) {
    AyahPlaybackFragment_MembersInjector.injectQuranInfo(instance, quranInfo());
    return instance;
  }

  private JumpFragment injectJumpFragment(JumpFragment instance) {
    JumpFragment_MembersInjector.injectQuranInfo(instance, quranInfo());
    return instance;
  }

  private BulkDownloadFragment injectBulkDownloadFragment(BulkDownloadFragment instance) {
    BulkDownloadFragment_MembersInjector.injectQuranInfo(instance, quranInfo());
    return instance;
  }

  /**
   * The tag presenter is scoped and backed by the shared bookmark model; QuranInfo is new per
   * dialog.
   */
  private TagBookmarkDialog injectTagBookmarkDialog(TagBookmarkDialog instance) {
    TagBookmarkDialog_MembersInjector.injectQuranInfo(instance, quranInfo());
    TagBookmarkDialog_MembersInjector.injectMTagBookmarkPresenter(instance, tagBookmarkPresenterProvider.get());
    return instance;
  }

  /**
   * Each dialog gets a new presenter, all over the one BookmarkModel.
   */
  private AddTagDialog injectAddTagDialog(AddTagDialog instance) {
    AddTagDialog_MembersInjector.injectAddTagDialogPresenter(instance, addTagDialogPresenter());
    return instance;
  }

  /**
   * The row factory is the SingleCheck-cached one, so every widget list provider injection shares
   * it.
   */
  private BookmarksWidgetListProvider injectBookmarksWidgetListProvider(
      BookmarksWidgetListProvider instance) {
    BookmarksWidgetListProvider_MembersInjector.injectQuranInfo(instance, quranInfo());
    BookmarksWidgetListProvider_MembersInjector.injectQuranRowFactory(instance, quranRowFactoryProvider.get());
    return instance;
  }

  /**
   * Same scoped subscriber as the one given to the App in injectApp.
   */
  private BookmarksWidget injectBookmarksWidget(BookmarksWidget instance) {
    BookmarksWidget_MembersInjector.injectBookmarksWidgetSubscriber(instance, bookmarksWidgetSubscriberProvider.get());
    return instance;
  }

  /**
   * Collects modules before build. ApplicationModule is required, DnsModule falls back to a
   * default, and every deprecated setter only null-checks its argument.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DnsModule dnsModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at set time, not at build.
     */
    public Builder applicationModule(ApplicationModule applicationModuleParam) {
      this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
      return this;
    }

    /**
     * Null-checks and drops the module: its bindings are created through static factories in
     * initialize, so a passed instance has no effect.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModuleParam) {
      Preconditions.checkNotNull(databaseModuleParam);
      return this;
    }

    /**
     * Null-checks and drops the module; the OkHttpClient binding is created from the DNS provider
     * alone.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModuleParam) {
      Preconditions.checkNotNull(networkModuleParam);
      return this;
    }

    /**
     * Stored and later passed to every DNS factory in initialize; omitting it lets build create a
     * default.
     */
    public Builder dnsModule(DnsModule dnsModuleParam) {
      this.dnsModule = Preconditions.checkNotNull(dnsModuleParam);
      return this;
    }

    /**
     * Null-checks and drops the module; its page provider and data source bindings are created
     * through static factory calls.
     */
    @Deprecated
    public Builder quranDataModule(QuranDataModule quranDataModuleParam) {
      Preconditions.checkNotNull(quranDataModuleParam);
      return this;
    }

    /**
     * Written with the full package name because the fragment-level QuranPageModule imported above
     * shares the simple name; the argument is only null-checked.
     */
    @Deprecated
    public Builder quranPageModule(
        com.garvalix.data.page.provider.QuranPageModule quranPageModuleParam) {
      Preconditions.checkNotNull(quranPageModuleParam);
      return this;
    }

    /**
     * Null-checks and drops the module; the audio update service factory in initialize is created
     * without it.
     */
    @Deprecated
    public Builder audioUpdateModule(AudioUpdateModule audioUpdateModuleParam) {
      Preconditions.checkNotNull(audioUpdateModuleParam);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule was never set; a missing DnsModule is
     * replaced by a new DnsModule() before construction.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (dnsModule == null) {
        this.dnsModule = new DnsModule();
      }
      return new DaggerApplicationComponent(applicationModule, dnsModule);
    }
  }

  /**
   * Non-static inner class, so the subcomponent it builds can read this component's providers and
   * private factory methods.
   */
  private final class PagerActivityComponentBuilder implements PagerActivityComponent.Builder {
    private PagerActivityModule pagerActivityModule;

    @Override
    public PagerActivityComponentBuilder withPagerActivityModule(
        PagerActivityModule pagerActivityModuleParam) {
      this.pagerActivityModule = Preconditions.checkNotNull(pagerActivityModuleParam);
      return this;
    }

    /**
     * Throws IllegalStateException unless withPagerActivityModule was called first.
     */
    @Override
    public PagerActivityComponent build() {
      Preconditions.checkBuilderRequirement(pagerActivityModule, PagerActivityModule.class);
      return new PagerActivityComponentImpl(pagerActivityModule);
    }
  }

  /**
   * Pager-screen subcomponent whose DoubleCheck and SingleCheck providers keep one instance per
   * subcomponent, not per app. Settings, bookmark model, HTTP client and database adapters come
   * straight from the enclosing component.
   */
  private final class PagerActivityComponentImpl implements PagerActivityComponent {
    /**
     * Kept because the page fragments ask it for an ayah-selected listener on every injection,
     * outside any provider.
     */
    private final PagerActivityModule pagerActivityModule;

    private Provider<RecentPagePresenter> recentPagePresenterProvider;

    private Provider<QuranAppUtils> quranAppUtilsProvider;

    private Provider<ShareUtil> shareUtilProvider;

    private Provider<QuranEventLogger> quranEventLoggerProvider;

    private Provider<TranslationModel> translationModelProvider;

    private Provider<AyahMapper> provideAyahMapperProvider;

    private Provider<TranslationUtil> provideTranslationUtilProvider;

    /**
     * The image width is a String, computed once per subcomponent from the module and screen info,
     * and shared by the ayah-info database provider and page loader.
     */
    private Provider<String> provideImageWidthProvider;

    private Provider<AyahInfoDatabaseProvider> ayahInfoDatabaseProvider;

    private Provider<CoordinatesModel> coordinatesModelProvider;

    private Provider<QuranPageLoader> quranPageLoaderProvider;

    /**
     * Stores the module before initialize, which also receives it as a parameter.
     */
    private PagerActivityComponentImpl(PagerActivityModule pagerActivityModuleParam) {
      this.pagerActivityModule = pagerActivityModuleParam;

      initialize(pagerActivityModuleParam);
    }

    /**
     * New audio presenter per PagerActivity injection, built over new display data and file
     * utilities and the parent's cached AudioUtils.
     */
    private AudioPresenter audioPresenter() {
      return new AudioPresenter(quranDisplayData(), audioUtilsProvider.get(), quranFileUtils());
    }

    /**
     * Built via newInstance, so each AyahTranslationFragment gets its own presenter, yet the
     * translation model and translation util inside are this subcomponent's scoped ones.
     */
    private InlineTranslationPresenter inlineTranslationPresenter() {
      return InlineTranslationPresenter_Factory.newInstance(translationModelProvider.get(), translationsDBAdapterProvider.get(), provideTranslationUtilProvider.get(), provideQuranSettingsProvider.get(), quranInfo());
    }

    /**
     * Order again follows dependencies: the ayah mapper before the translation model, image width
     * before the ayah-info database and page loader, and that database before the coordinates
     * model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PagerActivityModule pagerActivityModuleParam) {
      // Scoped per pager subcomponent but built on the app-wide recent-page model.
      this.recentPagePresenterProvider = DoubleCheck.provider(RecentPagePresenter_Factory.create(recentPageModelProvider));
      this.quranAppUtilsProvider = SingleCheck.provider(QuranAppUtils_Factory.create(quranInfoProvider));
      this.shareUtilProvider = SingleCheck.provider(ShareUtil_Factory.create(quranDisplayDataProvider));
      this.quranEventLoggerProvider = SingleCheck.provider(QuranEventLogger_Factory.create(provideQuranSettingsProvider));
      this.provideAyahMapperProvider = SingleCheck.provider(QuranPageModule_ProvideAyahMapperFactory.create());
      this.translationModelProvider = DoubleCheck.provider(TranslationModel_Factory.create(provideApplicationContextProvider, quranFileUtilsProvider, provideAyahMapperProvider));
      this.provideTranslationUtilProvider = DoubleCheck.provider(PagerActivityModule_ProvideTranslationUtilFactory.create(pagerActivityModuleParam, provideApplicationContextProvider, quranInfoProvider));
      // Width comes from the module and the parent's unscoped screen info, read once because the
      // provider is scoped.
      this.provideImageWidthProvider = DoubleCheck.provider(PagerActivityModule_ProvideImageWidthFactory.create(pagerActivityModuleParam, quranScreenInfoProvider));
      this.ayahInfoDatabaseProvider = DoubleCheck.provider(AyahInfoDatabaseProvider_Factory.create(provideApplicationContextProvider, provideImageWidthProvider, quranFileUtilsProvider));
      this.coordinatesModelProvider = DoubleCheck.provider(CoordinatesModel_Factory.create(ayahInfoDatabaseProvider));
      // The page loader shares the app-wide HTTP client and this subcomponent's image width.
      this.quranPageLoaderProvider = DoubleCheck.provider(QuranPageLoader_Factory.create(provideApplicationContextProvider, provideOkHttpClientProvider, provideImageWidthProvider, quranScreenInfoProvider, quranFileUtilsProvider));
    }

    /**
     * Each call gives a new page builder, so each page can carry its own QuranPageModule.
     */
    @Override
    public QuranPageComponent.Builder quranPageComponentBuilder() {
      return new QuranPageComponentBuilder();
    }

    @Override
    public void inject(PagerActivity pagerActivity) {
      injectPagerActivity(pagerActivity);
    }

    @Override
    public void inject(AyahTranslationFragment ayahTranslationFragment) {
      injectAyahTranslationFragment(ayahTranslationFragment);
    }

    /**
     * Mixes scopes: bookmark model, settings, Arabic database utils, translations adapter and
     * audio utils are app-wide; recent-page presenter, app utils, share util and event logger are
     * per subcomponent; screen info, display data, QuranInfo, file utils and audio presenter are
     * new for this injection.
     */
    private PagerActivity injectPagerActivity(PagerActivity instance) {
      PagerActivity_MembersInjector.injectBookmarkModel(instance, bookmarkModelProvider.get());
      PagerActivity_MembersInjector.injectRecentPagePresenter(instance, recentPagePresenterProvider.get());
      PagerActivity_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
      PagerActivity_MembersInjector.injectQuranScreenInfo(instance, quranScreenInfo());
      PagerActivity_MembersInjector.injectArabicDatabaseUtils(instance, arabicDatabaseUtilsProvider.get());
      PagerActivity_MembersInjector.injectTranslationsDBAdapter(instance, translationsDBAdapterProvider.get());
      PagerActivity_MembersInjector.injectQuranAppUtils(instance, quranAppUtilsProvider.get());
      PagerActivity_MembersInjector.injectShareUtil(instance, shareUtilProvider.get());
      PagerActivity_MembersInjector.injectAudioUtils(instance, audioUtilsProvider.get());
      PagerActivity_MembersInjector.injectQuranDisplayData(instance, quranDisplayData());
      PagerActivity_MembersInjector.injectQuranInfo(instance, quranInfo());
      PagerActivity_MembersInjector.injectQuranFileUtils(instance, quranFileUtils());
      PagerActivity_MembersInjector.injectAudioPresenter(instance, audioPresenter());
      PagerActivity_MembersInjector.injectQuranEventLogger(instance, quranEventLoggerProvider.get());
      return instance;
    }

    /**
     * The inline translation presenter is new per fragment; settings are the shared ones.
     */
    private AyahTranslationFragment injectAyahTranslationFragment(AyahTranslationFragment instance) {
      AyahTranslationFragment_MembersInjector.injectQuranInfo(instance, quranInfo());
      AyahTranslationFragment_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
      AyahTranslationFragment_MembersInjector.injectTranslationPresenter(instance, inlineTranslationPresenter());
      return instance;
    }

    /**
     * Inner class of the pager subcomponent, so page components see both pager and application
     * providers.
     */
    private final class QuranPageComponentBuilder implements QuranPageComponent.Builder {
      private QuranPageModule quranPageModule;

      @Override
      public QuranPageComponentBuilder withQuranPageModule(QuranPageModule quranPageModuleParam) {
        this.quranPageModule = Preconditions.checkNotNull(quranPageModuleParam);
        return this;
      }

      @Override
      public QuranPageComponent build() {
        // Throws IllegalStateException unless withQuranPageModule was called first.
        Preconditions.checkBuilderRequirement(quranPageModule, QuranPageModule.class);
        return new QuranPageComponentImpl(quranPageModule);
      }
    }

    /**
     * Per-page subcomponent whose presenters are scoped to the instance, so fragments injected
     * through one page component share one page presenter, one ayah tracker and one translation
     * presenter.
     */
    private final class QuranPageComponentImpl implements QuranPageComponent {
      private Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider;

      /**
       * Unscoped: each get asks the module for the page numbers again; each presenter reads it
       * once, when first built.
       */
      private Provider<Integer[]> providePagesProvider;

      private Provider<QuranPagePresenter> quranPagePresenterProvider;

      private Provider<TranslationPresenter> translationPresenterProvider;

      private QuranPageComponentImpl(QuranPageModule quranPageModuleParam) {
        initialize(quranPageModuleParam);
      }

      /**
       * Wraps the module's draw helpers in a new set per call; the 1 only sizes the builder's
       * initial capacity, addAll still takes every helper, and build returns an unmodifiable set.
       */
      private Set<ImageDrawHelper> setOfImageDrawHelper() {
        return SetBuilder.<ImageDrawHelper>newSetBuilder(1).addAll(QuranPageModule_ProvideImageDrawHelpersFactory.provideImageDrawHelpers()).build();
      }

      @SuppressWarnings("unchecked")
      private void initialize(final QuranPageModule quranPageModuleParam) {
        this.providePagesProvider = QuranPageModule_ProvidePagesFactory.create(quranPageModuleParam);
        // Combines the app-wide bookmark model and settings with the pager's coordinates model and
        // page loader and this page's pages.
        this.quranPagePresenterProvider = DoubleCheck.provider(QuranPagePresenter_Factory.create(bookmarkModelProvider, coordinatesModelProvider, provideQuranSettingsProvider, quranPageLoaderProvider, providePagesProvider));
        this.ayahTrackerPresenterProvider = DoubleCheck.provider(AyahTrackerPresenter_Factory.create(quranInfoProvider, quranFileUtilsProvider));
        this.translationPresenterProvider = DoubleCheck.provider(TranslationPresenter_Factory.create(translationModelProvider, provideQuranSettingsProvider, translationsDBAdapterProvider, provideTranslationUtilProvider, quranInfoProvider, providePagesProvider));
      }

      @Override
      public void inject(QuranPageFragment quranPageFragment) {
        injectQuranPageFragment(quranPageFragment);
      }

      @Override
      public void inject(TabletFragment tabletFragment) {
        injectTabletFragment(tabletFragment);
      }

      @Override
      public void inject(TranslationFragment translationFragment) {
        injectTranslationFragment(translationFragment);
      }

      /**
       * New QuranInfo, display data, screen info and helper set per injection, alongside this page
       * component's shared presenters.
       */
      private QuranPageFragment injectQuranPageFragment(QuranPageFragment instance) {
        QuranPageFragment_MembersInjector.injectQuranInfo(instance, quranInfo());
        QuranPageFragment_MembersInjector.injectQuranDisplayData(instance, quranDisplayData());
        QuranPageFragment_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
        QuranPageFragment_MembersInjector.injectQuranPagePresenter(instance, quranPagePresenterProvider.get());
        QuranPageFragment_MembersInjector.injectAyahTrackerPresenter(instance, ayahTrackerPresenterProvider.get());
        // The listener is asked from the pager module on every injection, with no caching here.
        QuranPageFragment_MembersInjector.injectAyahSelectedListener(instance, PagerActivityModule_ProvideAyahSelectedListenerFactory.provideAyahSelectedListener(pagerActivityModule));
        QuranPageFragment_MembersInjector.injectQuranScreenInfo(instance, quranScreenInfo());
        QuranPageFragment_MembersInjector.injectImageDrawHelpers(instance, setOfImageDrawHelper());
        return instance;
      }

      /**
       * Receives the page and translation presenters as Lazy handles, so neither is built until
       * the tablet fragment first calls get; later gets return the same scoped presenter.
       */
      private TabletFragment injectTabletFragment(TabletFragment instance) {
        TabletFragment_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
        TabletFragment_MembersInjector.injectAyahTrackerPresenter(instance, ayahTrackerPresenterProvider.get());
        TabletFragment_MembersInjector.injectQuranPagePresenter(instance, DoubleCheck.lazy(quranPagePresenterProvider));
        TabletFragment_MembersInjector.injectTranslationPresenter(instance, DoubleCheck.lazy(translationPresenterProvider));
        TabletFragment_MembersInjector.injectAyahSelectedListener(instance, PagerActivityModule_ProvideAyahSelectedListenerFactory.provideAyahSelectedListener(pagerActivityModule));
        TabletFragment_MembersInjector.injectQuranScreenInfo(instance, quranScreenInfo());
        TabletFragment_MembersInjector.injectQuranInfo(instance, quranInfo());
        TabletFragment_MembersInjector.injectQuranDisplayData(instance, quranDisplayData());
        TabletFragment_MembersInjector.injectImageDrawHelpers(instance, setOfImageDrawHelper());
        return instance;
      }

      /**
       * Shares this page component's translation presenter and ayah tracker with any other
       * fragment injected through it.
       */
      private TranslationFragment injectTranslationFragment(TranslationFragment instance) {
        TranslationFragment_MembersInjector.injectQuranInfo(instance, quranInfo());
        TranslationFragment_MembersInjector.injectQuranDisplayData(instance, quranDisplayData());
        TranslationFragment_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
        TranslationFragment_MembersInjector.injectPresenter(instance, translationPresenterProvider.get());
        TranslationFragment_MembersInjector.injectAyahTrackerPresenter(instance, ayahTrackerPresenterProvider.get());
        TranslationFragment_MembersInjector.injectAyahSelectedListener(instance, PagerActivityModule_ProvideAyahSelectedListenerFactory.provideAyahSelectedListener(pagerActivityModule));
        return instance;
      }
    }
  }

  /**
   * No module to set; build makes a new index-screen subcomponent on every call.
   */
  private final class QuranActivityComponentBuilder implements QuranActivityComponent.Builder {
    @Override
    public QuranActivityComponent build() {
      return new QuranActivityComponentImpl();
    }
  }

  /**
   * Holds only the index event logger, cached per subcomponent with SingleCheck; everything else
   * comes from the parent.
   */
  private final class QuranActivityComponentImpl implements QuranActivityComponent {
    private Provider<QuranIndexEventLoggerImpl> quranIndexEventLoggerImplProvider;

    private QuranActivityComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.quranIndexEventLoggerImplProvider = SingleCheck.provider(QuranIndexEventLoggerImpl_Factory.create(provideQuranSettingsProvider));
    }

    @Override
    public void inject(QuranActivity quranActivity) {
      injectQuranActivity(quranActivity);
    }

    /**
     * Every dependency except the event logger comes from the parent's providers, so settings,
     * audio utils and recent-page model are shared with the rest of the app.
     */
    private QuranActivity injectQuranActivity(QuranActivity instance) {
      QuranActivity_MembersInjector.injectSettings(instance, provideQuranSettingsProvider.get());
      QuranActivity_MembersInjector.injectAudioUtils(instance, audioUtilsProvider.get());
      QuranActivity_MembersInjector.injectRecentPageModel(instance, recentPageModelProvider.get());
      // The same app-scoped presenter that TranslationManagerActivity receives.
      QuranActivity_MembersInjector.injectTranslationManagerPresenter(instance, translationManagerPresenterProvider.get());
      QuranActivity_MembersInjector.injectQuranIndexEventLogger(instance, quranIndexEventLoggerImplProvider.get());
      return instance;
    }
  }
}
