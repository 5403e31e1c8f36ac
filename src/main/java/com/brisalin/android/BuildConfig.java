package com.brisalin.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brisalin.android";
  public static final String BUILD_TYPE = "release";
  public static final String QUEKE_CHANNEL_CODE = "YOUR_CHANNEL_CODE";
  public static final String APP_GIT_SHA = "aaf250dc14";
  public static final String APP_GIT_BRANCH = "";
  public static final int VERSION_CODE = 696;
  public static final String VERSION_NAME = "6.9.6";
  public static final boolean BASE_APK_DEBUG = true;
  public static final String APK_UPDATE_URL = "https://static.shop.example/apk/android/app-shop.apk";
  public static final boolean IS_NEED_AUTH = true;
  public static final String PACK_TIME = "2026-07-03 17:18:00";
}
