/*
 * Supplies AyahTrackerPresenter instances through Dagger's Factory interface: create wraps a
 * QuranInfo provider and a QuranFileUtils provider, and each get call resolves both and builds the
 * presenter through newInstance.
 */
package com.telralia.qibla.compass.presenter.quran.ayahtracker;

import com.telralia.qibla.compass.util.QuranFileUtils;
import com.garvalix.data.core.QuranInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AyahTrackerPresenter_Factory implements Factory<AyahTrackerPresenter> {
    private final Provider<QuranFileUtils> quranFileUtilsProvider;
    private final Provider<QuranInfo> quranInfoProvider;

    public AyahTrackerPresenter_Factory(Provider<QuranInfo> quranInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
        this.quranInfoProvider = quranInfoProvider;
        this.quranFileUtilsProvider = quranFileUtilsProvider;
    }

    @Override
    public AyahTrackerPresenter get() {
        // A new presenter is built on every call; whether the QuranInfo and QuranFileUtils
        // instances are shared depends only on what the providers return.
        return newInstance(quranInfoProvider.get(), quranFileUtilsProvider.get());
    }

    public static AyahTrackerPresenter_Factory create(Provider<QuranInfo> quranInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
        return new AyahTrackerPresenter_Factory(quranInfoProvider, quranFileUtilsProvider);
    }

    public static AyahTrackerPresenter newInstance(QuranInfo quranInfo, QuranFileUtils quranFileUtils) {
        return new AyahTrackerPresenter(quranInfo, quranFileUtils);
    }
}
