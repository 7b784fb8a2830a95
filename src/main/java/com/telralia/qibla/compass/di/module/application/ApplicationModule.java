/*
 * Provides application-wide bindings from one Context: the context itself, the default display and
 * its real pixel size, a page size calculator for that size, singleton QuranSettings, the
 * main-thread RxJava scheduler and the cache folder. It also binds two interfaces to their
 * concrete classes. The display size feeds the calculator, so both reflect the display at the time
 * of the request.
 */
package com.telralia.qibla.compass.di.module.application;

import alronia.AlroniaPageProvider;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.garvalix.data.core.QuranFileManager;
import com.garvalix.data.dao.Settings;
import com.garvalix.data.source.DisplaySize;
import com.garvalix.data.source.PageProvider;
import com.garvalix.data.source.PageSizeCalculator;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranSettings;
import com.telralia.qibla.compass.util.SettingsImpl;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * What the graph takes from the application.
 */
@Module
public class ApplicationModule {
  private final Context application;

  public ApplicationModule(Context application) {
    // Only the application context is kept, so an activity passed in is not held for the life of
    // the graph.
    this.application = application.getApplicationContext();
  }

  @Provides
  Context provideApplicationContext() {
    return application;
  }

  @Provides
  Display provideDisplay(Context appContext) {
    DisplayManager manager = (DisplayManager) appContext.getSystemService(Context.DISPLAY_SERVICE);
    return manager.getDisplay(Display.DEFAULT_DISPLAY);
  }

  @Provides
  DisplaySize provideDisplaySize(Display display) {
    Point point = new Point();
    // getRealSize includes areas taken by system decorations, so the size covers the whole screen;
    // for example, a 1080 by 2400 panel gives DisplaySize(1080, 2400).
    display.getRealSize(point);
    return new DisplaySize(point.x, point.y);
  }

  @Provides
  PageSizeCalculator provideQuranPageSizeCalculator(PageProvider pageProvider, DisplaySize displaySize) {
    // The injected provider computes the size only when it is an AlroniaPageProvider.
    if (pageProvider instanceof AlroniaPageProvider) {
      return ((AlroniaPageProvider) pageProvider).getPageSizeCalculator(displaySize);
    }
    // Any other provider falls back to a fresh AlroniaPageProvider, used only for its calculator.
    return new AlroniaPageProvider().getPageSizeCalculator(displaySize);
  }

  /**
   * One QuranSettings per component, shared by every class that injects it.
   */
  @Provides
  @Singleton
  QuranSettings provideQuranSettings() {
    return new QuranSettings(application);
  }

  @Provides
  Scheduler provideMainThreadScheduler() {
    return AndroidSchedulers.mainThread();
  }

  @Provides
  File provideCacheDirectory() {
    return application.getCacheDir();
  }

  @Provides
  QuranFileManager provideQuranFileManager(QuranFileUtils quranFileUtils) {
    // Binds the QuranFileManager interface to the QuranFileUtils instance Dagger already builds.
    return quranFileUtils;
  }

  @Provides
  Settings provideSettings(SettingsImpl settingsImpl) {
    return settingsImpl;
  }
}
