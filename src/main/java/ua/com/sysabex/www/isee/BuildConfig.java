package ua.com.sysabex.www.isee;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.i_see";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "isee";
  public static final int VERSION_CODE = 254;
  public static final String VERSION_NAME = "I-SEE 2.0.23";
  public static final String baseApiURL = "https://api.tracker.example/api/";
  public static final String userAgent = "I-SEE";
}
