package com.bosch.tt.pandroid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bosch.tt.pandroid"; //$NON-NLS-1$
  public static final String BUILD_TYPE = "release"; //$NON-NLS-1$
  public static final String FLAVOR = ""; //$NON-NLS-1$
  public static final int VERSION_CODE = 795;
  public static final String VERSION_NAME = "2.2.4"; //$NON-NLS-1$
  public static final boolean DEMO_VERSION = false;
}
