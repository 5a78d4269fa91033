package com.priromex.videoedit;

public final class R {
    private R() {}
}
