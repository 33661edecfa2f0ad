package com.talbevan.ko;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
