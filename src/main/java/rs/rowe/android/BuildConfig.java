package rs.rowe.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "rs.rowe.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 316;
  public static final String VERSION_NAME = "1.26.17";
  public static final String SERVER_SCHEME = "https";
}
