/*
 * Supplies the DNS cache for injection. get() resolves the cache directory and calls
 * provideDnsCache on the module instance this factory was given, since that method is an instance
 * method.
 */
package com.garvalix.common.networking.dns;

import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

/**
 * Calls DnsModule.provideDnsCache; a null result throws instead of reaching injected code.
 */
public final class DnsModule_ProvideDnsCacheFactory implements Factory<Cache> {
  private final DnsModule module;

  private final Provider<File> cacheDirectoryProvider;

  public DnsModule_ProvideDnsCacheFactory(DnsModule module, Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public Cache get() {
    // Each call makes a new Cache over the dns subdirectory of the resolved directory; this class
    // keeps none.
    return provideDnsCache(module, cacheDirectoryProvider.get());
  }

  /**
   * Nothing is resolved here; the directory provider is asked only when get() runs.
   */
  public static DnsModule_ProvideDnsCacheFactory create(DnsModule module, Provider<File> cacheDirectoryProvider) {
    return new DnsModule_ProvideDnsCacheFactory(module, cacheDirectoryProvider);
  }

  public static Cache provideDnsCache(DnsModule instance, File cacheDirectory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDnsCache(cacheDirectory));
  }
}
