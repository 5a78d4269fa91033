package com.ly.gym;

public final class BuildConfig {
    /** The app's version, with its channel after the dash. */
    public static final String VERSION_NAME = "1.1.1-china";
}
