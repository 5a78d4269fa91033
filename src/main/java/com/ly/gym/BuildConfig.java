package com.ly.gym;

public final class BuildConfig {
}
