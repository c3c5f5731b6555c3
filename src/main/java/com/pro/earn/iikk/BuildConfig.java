package com.pro.earn.iikk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
