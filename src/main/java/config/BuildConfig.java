package config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APP_ID = "com.dalrevex.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.2.0";
}
