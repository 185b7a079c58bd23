package com.velrelia.qqtyt;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
