package com.telralia.qibla.compass.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Base address of the Quran data server. It comes from the system property
 * {@code quran.data.url} (a server on this machine in tests); with none set there is no server.
 */
@Singleton
public class UrlUtil {
  public static final String PROPERTY = "quran.data.url";

  @Inject
  public UrlUtil() {
  }

  /** The base URL ending in '/', or null when none is configured. */
  public String getBaseUrl() {
    String url = System.getProperty(PROPERTY);
    if (url == null || url.isEmpty()) {
      return null;
    }
    return url.endsWith("/") ? url : url + "/";
  }

  /** Full URL for a path under the base, or null when no server is configured. */
  public String resolve(String path) {
    String base = getBaseUrl();
    return base == null ? null : base + path;
  }
}
