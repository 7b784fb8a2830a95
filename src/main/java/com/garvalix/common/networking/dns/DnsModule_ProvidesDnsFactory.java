/*
 * Supplies the Dns used by the HTTP client. get() resolves the resolver list and has the module
 * wrap it in a MultiDns, which tries each resolver in order.
 */
package com.garvalix.common.networking.dns;

import okhttp3.Dns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Calls DnsModule.providesDns; a null result throws instead of reaching injected code.
 */
public final class DnsModule_ProvidesDnsFactory implements Factory<Dns> {
  private final DnsModule module;

  private final Provider<List<Dns>> serversProvider;

  public DnsModule_ProvidesDnsFactory(DnsModule module, Provider<List<Dns>> serversProvider) {
    this.module = module;
    this.serversProvider = serversProvider;
  }

  @Override
  public Dns get() {
    // Each call builds a new MultiDns over whatever list the provider returns; this class caches
    // nothing.
    return providesDns(module, serversProvider.get());
  }

  public static DnsModule_ProvidesDnsFactory create(DnsModule module, Provider<List<Dns>> serversProvider) {
    return new DnsModule_ProvidesDnsFactory(module, serversProvider);
  }

  public static Dns providesDns(DnsModule instance, List<Dns> servers) {
    return Preconditions.checkNotNullFromProvides(instance.providesDns(servers));
  }
}
