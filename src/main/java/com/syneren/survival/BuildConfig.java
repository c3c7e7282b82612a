package com.syneren.survival;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syneren.survival";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.9.8";
  public static final int VERSION_CODE = 1090800;
}
