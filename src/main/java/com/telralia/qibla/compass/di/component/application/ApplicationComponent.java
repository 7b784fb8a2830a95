/*
 * Singleton-scoped Dagger root graph built from seven modules; bindings marked @Singleton, such as
 * QuranSettings and BookmarksDBAdapter, are made once per component instance. Activities,
 * services, fragments, dialogs, a content provider and widgets are all created by the platform,
 * not by Dagger, so each hands itself to a matching inject method to get its @Inject fields
 * filled. The two builder methods open the reader and index subcomponents, which inherit every
 * binding here. A component must be built before any of these classes call inject.
 */
package com.telralia.qibla.compass.di.component.application;

import alronia.QuranDataModule;

import com.garvalix.common.networking.NetworkModule;
import com.garvalix.common.networking.dns.DnsModule;
import com.garvalix.data.page.provider.QuranPageModule;
import com.telralia.qibla.compass.App;
import com.telralia.qibla.compass.QuranDataActivity;
import com.telralia.qibla.compass.QuranForwarderActivity;
import com.telralia.qibla.compass.QuranImportActivity;
import com.telralia.qibla.compass.SearchActivity;
import com.telralia.qibla.compass.core.worker.di.AudioUpdateModule;
import com.telralia.qibla.compass.data.QuranDataProvider;
import com.telralia.qibla.compass.di.component.activity.PagerActivityComponent;
import com.telralia.qibla.compass.di.component.activity.QuranActivityComponent;
import com.telralia.qibla.compass.di.module.application.ApplicationModule;
import com.telralia.qibla.compass.di.module.application.DatabaseModule;
import com.telralia.qibla.compass.pageselect.PageSelectActivity;
import com.telralia.qibla.compass.service.AudioService;
import com.telralia.qibla.compass.service.QuranDownloadService;
import com.telralia.qibla.compass.ui.AudioManagerActivity;
import com.telralia.qibla.compass.ui.SheikhAudioManagerActivity;
import com.telralia.qibla.compass.ui.TranslationManagerActivity;
import com.telralia.qibla.compass.ui.fragment.AddTagDialog;
import com.telralia.qibla.compass.ui.fragment.AyahPlaybackFragment;
import com.telralia.qibla.compass.ui.fragment.BookmarksFragment;
import com.telralia.qibla.compass.ui.fragment.JumpFragment;
import com.telralia.qibla.compass.ui.fragment.JuzListFragment;
import com.telralia.qibla.compass.ui.fragment.QuranAdvancedSettingsFragment;
import com.telralia.qibla.compass.ui.fragment.QuranSettingsFragment;
import com.telralia.qibla.compass.ui.fragment.SuraListFragment;
import com.telralia.qibla.compass.ui.fragment.TagBookmarkDialog;
import com.telralia.qibla.compass.widget.BookmarksWidget;
import com.telralia.qibla.compass.widget.BookmarksWidgetListProvider;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The Quran reader's application-wide graph.
 */
@Singleton
@Component(modules = {ApplicationModule.class, DatabaseModule.class, NetworkModule.class,
    DnsModule.class, QuranDataModule.class, QuranPageModule.class, AudioUpdateModule.class})
public interface ApplicationComponent {
  // Each call returns a new builder, so each PagerActivity gets its own subcomponent and its own
  // PagerActivityModule.
  PagerActivityComponent.Builder pagerActivityComponentBuilder();

  // Unlike the pager builder, this one needs no module instance before build().
  QuranActivityComponent.Builder quranActivityComponentBuilder();

  // Members injection follows the declared parameter type, so a subclass passed to any of these
  // methods gets only the fields of that type injected.
  void inject(App app);

  // The system creates content providers itself, so this class gets its dependencies here rather
  // than through a constructor.
  void inject(QuranDataProvider quranDataProvider);

  // Services are also created by the system and cannot take constructor arguments.
  void inject(AudioService audioService);

  void inject(QuranDownloadService quranDownloadService);

  void inject(QuranDataActivity quranDataActivity);

  void inject(QuranImportActivity quranImportActivity);

  void inject(AudioManagerActivity audioManagerActivity);

  void inject(SheikhAudioManagerActivity sheikhAudioManagerActivity);

  void inject(QuranForwarderActivity quranForwarderActivity);

  void inject(SearchActivity searchActivity);

  void inject(PageSelectActivity pageSelectActivity);

  // The fully qualified type name stands in for an import; it works like the other inject methods.
  void inject(com.telralia.qibla.compass.widget.ShowJumpFragmentActivity showJumpFragmentActivity);

  void inject(BookmarksFragment bookmarksFragment);

  void inject(QuranSettingsFragment quranSettingsFragment);

  void inject(TranslationManagerActivity translationManagerActivity);

  void inject(QuranAdvancedSettingsFragment quranAdvancedSettingsFragment);

  void inject(SuraListFragment suraListFragment);

  void inject(JuzListFragment juzListFragment);

  void inject(AyahPlaybackFragment ayahPlaybackFragment);

  void inject(JumpFragment jumpFragment);

  void inject(com.telralia.qibla.compass.ui.fragment.BulkDownloadFragment bulkDownloadFragment);

  void inject(TagBookmarkDialog tagBookmarkDialog);

  void inject(AddTagDialog addTagDialog);

  // Widget provider classes are created by the system as well, so they are injected through the
  // component.
  void inject(BookmarksWidgetListProvider bookmarksWidgetListProvider);

  void inject(BookmarksWidget bookmarksWidget);
}
