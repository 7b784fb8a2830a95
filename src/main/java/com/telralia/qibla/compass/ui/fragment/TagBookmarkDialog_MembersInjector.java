/*
 * Assigns TagBookmarkDialog's two injected fields from their providers, asking each provider once
 * per injectMembers call. The static inject methods each set one field and can be called on their
 * own.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.presenter.bookmark.TagBookmarkPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets TagBookmarkDialog's injected fields by direct assignment, so they must stay non-private.
 */
public final class TagBookmarkDialog_MembersInjector implements MembersInjector<TagBookmarkDialog> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<TagBookmarkPresenter> mTagBookmarkPresenterProvider;

  /**
   * Only stores the providers; nothing is created until injectMembers runs.
   */
  public TagBookmarkDialog_MembersInjector(Provider<QuranInfo> quranInfoProvider, Provider<TagBookmarkPresenter> mTagBookmarkPresenterProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.mTagBookmarkPresenterProvider = mTagBookmarkPresenterProvider;
  }

  public static MembersInjector<TagBookmarkDialog> create(Provider<QuranInfo> quranInfoProvider, Provider<TagBookmarkPresenter> mTagBookmarkPresenterProvider) {
    return new TagBookmarkDialog_MembersInjector(quranInfoProvider, mTagBookmarkPresenterProvider);
  }

  @Override
  public void injectMembers(TagBookmarkDialog instance) {
    // quranInfo is set before mTagBookmarkPresenter, but neither assignment reads the other field.
    injectQuranInfo(instance, quranInfoProvider.get());
    injectMTagBookmarkPresenter(instance, mTagBookmarkPresenterProvider.get());
  }

  public static void injectQuranInfo(TagBookmarkDialog instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectMTagBookmarkPresenter(TagBookmarkDialog instance, TagBookmarkPresenter mTagBookmarkPresenter) {
    // A plain field write, so the Kotlin field must stay a non-private var.
    instance.mTagBookmarkPresenter = mTagBookmarkPresenter;
  }
}
