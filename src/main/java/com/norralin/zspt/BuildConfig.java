package com.norralin.zspt;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
