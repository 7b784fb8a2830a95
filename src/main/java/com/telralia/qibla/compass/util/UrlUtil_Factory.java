package com.telralia.qibla.compass.util;


import dagger.internal.Factory;

/**
 * Creates UrlUtil from its constructor's dependencies, each resolved on every get().
 */
public final class UrlUtil_Factory implements Factory<UrlUtil> {
  public UrlUtil_Factory() {
  }

  @Override
  public UrlUtil get() {
    return newInstance();
  }

  public static UrlUtil_Factory create() {
    return new UrlUtil_Factory();
  }

  public static UrlUtil newInstance() {
    return new UrlUtil();
  }
}
