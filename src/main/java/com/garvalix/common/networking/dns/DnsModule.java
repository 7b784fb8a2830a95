package com.garvalix.common.networking.dns;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.Dns;

/**
 * Name lookup for the HTTP client: the resolvers are tried in order until one answers.
 */
@Module
public class DnsModule {
  private static final long DNS_CACHE_BYTES = 1024L * 1024L;

  public DnsModule() {
  }

  @Provides
  Cache provideDnsCache(File cacheDirectory) {
    return new Cache(new File(cacheDirectory, "dns"), DNS_CACHE_BYTES);
  }

  /** The system resolver; the cache is there for resolvers that look names up over HTTP. */
  @Provides
  List<Dns> provideServers(Cache dnsCache) {
    return Collections.singletonList(Dns.SYSTEM);
  }

  @Provides
  Dns providesDns(List<Dns> servers) {
    return new MultiDns(servers);
  }

  /** Asks each resolver in turn; the last failure is thrown if none answers. */
  static final class MultiDns implements Dns {
    private final List<Dns> servers;

    MultiDns(List<Dns> servers) {
      this.servers = servers;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
      UnknownHostException last = new UnknownHostException(hostname);
      for (Dns dns : servers) {
        try {
          List<InetAddress> result = dns.lookup(hostname);
          if (!result.isEmpty()) {
            return result;
          }
        } catch (UnknownHostException e) {
          last = e;
        }
      }
      throw last;
    }
  }
}
