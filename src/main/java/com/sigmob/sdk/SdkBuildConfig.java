/*
 * Fixed build constants for the library package, marking a release build with debugging off, no
 * flavor, and version 4.11.0 (code 715).
 */
package com.sigmob.sdk;

public final class SdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sigmob.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 715;
  public static final String VERSION_NAME = "4.11.0";
}
