package com.telralia.qibla.compass.di.module.activity

import com.telralia.qibla.compass.presenter.data.QuranIndexEventLogger
import com.telralia.qibla.compass.presenter.data.QuranIndexEventLoggerImpl

import dagger.Binds
import dagger.Module

/**
 * Dagger module for the index page, providing the QuranIndexEventLogger
 */
@Module
internal interface QuranActivityModule {
  /**
   * Injecting QuranIndexEventLogger yields QuranIndexEventLoggerImpl, which Dagger must be able to
   * construct or provide.
   */
  @Binds
  fun bindQuranIndexEventLogger(impl: QuranIndexEventLoggerImpl): QuranIndexEventLogger
}
