package im.vector.application;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.meanmsg.app.debug";

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "gplay";

  public static final int VERSION_CODE = 231010020;

  public static final String VERSION_NAME = "1.0.20";

  public static final String GIT_BRANCH_NAME = "main";

  public static final String GIT_REVISION = "18af8a11";

  public static final String GIT_REVISION_DATE = "2026-08-04 17:10:11 +0300";

  public static final String SHORT_FLAVOR_DESCRIPTION = "G";

  public static final String FLAVOR_DESCRIPTION = "GooglePlay";
}
