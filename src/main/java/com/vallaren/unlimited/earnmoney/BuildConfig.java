package com.vallaren.unlimited.earnmoney;

public final class BuildConfig {
  public BuildConfig() {}
}
