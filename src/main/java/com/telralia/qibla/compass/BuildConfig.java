package com.telralia.qibla.compass;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.tordazo.qibla.compass.mecca.direction.online.finder.free";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "3.8.6";
}
