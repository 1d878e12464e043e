package com.galvitor.soft.alloc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
