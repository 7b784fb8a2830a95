/*
 * Supplies the list of resolvers. get() resolves the DNS cache and passes it to the module's
 * provideServers, and the result is checked for null before it is returned.
 */
package com.garvalix.common.networking.dns;

import okhttp3.Cache;
import okhttp3.Dns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Calls DnsModule.provideServers; a null result throws instead of reaching injected code.
 */
public final class DnsModule_ProvideServersFactory implements Factory<List<Dns>> {
  private final DnsModule module;

  private final Provider<Cache> dnsCacheProvider;

  public DnsModule_ProvideServersFactory(DnsModule module, Provider<Cache> dnsCacheProvider) {
    this.module = module;
    this.dnsCacheProvider = dnsCacheProvider;
  }

  @Override
  public List<Dns> get() {
    // The cache is resolved on every call, even though the module returns only the system
    // resolver.
    return provideServers(module, dnsCacheProvider.get());
  }

  /**
   * Only wraps the module and the provider; nothing is resolved until get() runs.
   */
  public static DnsModule_ProvideServersFactory create(DnsModule module, Provider<Cache> dnsCacheProvider) {
    return new DnsModule_ProvideServersFactory(module, dnsCacheProvider);
  }

  public static List<Dns> provideServers(DnsModule instance, Cache dnsCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideServers(dnsCache));
  }
}
