/*
 * Fills three fields of a QuranAdvancedSettingsFragment from Dagger providers: a bookmark
 * import/export model, file utilities and screen info. The constructor, or the equivalent static
 * create, stores the providers. Each injectMembers call then pulls one value per provider and
 * writes it through a static setter. The setters assign fields directly and can be called one at a
 * time to set a single field without a provider.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.telralia.qibla.compass.model.bookmark.BookmarkImportExportModel;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranScreenInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranAdvancedSettingsFragment_MembersInjector implements MembersInjector<QuranAdvancedSettingsFragment> {
  private final Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<QuranScreenInfo> quranScreenInfoProvider;

  public QuranAdvancedSettingsFragment_MembersInjector(
      Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider) {
    this.bookmarkImportExportModelProvider = bookmarkImportExportModelProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.quranScreenInfoProvider = quranScreenInfoProvider;
  }

  /**
   * Does nothing beyond calling the constructor. Both take the providers in the same order, and
   * because the three arguments have different generic types, swapping two of them fails to
   * compile.
   */
  public static MembersInjector<QuranAdvancedSettingsFragment> create(
      Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider) {
    return new QuranAdvancedSettingsFragment_MembersInjector(bookmarkImportExportModelProvider, quranFileUtilsProvider, quranScreenInfoProvider);
  }

  /**
   * The get() calls follow field order: import/export model, file utilities, then screen info. A
   * second call on the same fragment replaces all three fields.
   */
  @Override
  public void injectMembers(QuranAdvancedSettingsFragment instance) {
    injectBookmarkImportExportModel(instance, bookmarkImportExportModelProvider.get());
    injectQuranFileUtils(instance, quranFileUtilsProvider.get());
    injectQuranScreenInfo(instance, quranScreenInfoProvider.get());
  }

  public static void injectBookmarkImportExportModel(QuranAdvancedSettingsFragment instance,
      BookmarkImportExportModel bookmarkImportExportModel) {
    instance.bookmarkImportExportModel = bookmarkImportExportModel;
  }

  public static void injectQuranFileUtils(QuranAdvancedSettingsFragment instance,
      QuranFileUtils quranFileUtils) {
    instance.quranFileUtils = quranFileUtils;
  }

  public static void injectQuranScreenInfo(QuranAdvancedSettingsFragment instance,
      QuranScreenInfo quranScreenInfo) {
    instance.quranScreenInfo = quranScreenInfo;
  }
}
