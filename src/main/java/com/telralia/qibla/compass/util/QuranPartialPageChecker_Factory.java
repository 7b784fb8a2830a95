/*
 * Supplies QuranPartialPageChecker instances for injection. The checker takes no dependencies, so
 * create() returns a factory that holds no state, and get() hands off to newInstance() for a new
 * checker on every call.
 */
package com.telralia.qibla.compass.util;


import dagger.internal.Factory;

/**
 * Creates QuranPartialPageChecker from its constructor's dependencies, each resolved on every get().
 */
public final class QuranPartialPageChecker_Factory implements Factory<QuranPartialPageChecker> {
  public QuranPartialPageChecker_Factory() {
  }

  @Override
  public QuranPartialPageChecker get() {
    return newInstance();
  }

  public static QuranPartialPageChecker_Factory create() {
    return new QuranPartialPageChecker_Factory();
  }

  public static QuranPartialPageChecker newInstance() {
    return new QuranPartialPageChecker();
  }
}
