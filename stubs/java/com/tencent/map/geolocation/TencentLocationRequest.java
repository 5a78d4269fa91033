// Stand-in for the Tencent location SDK (native code, GPS and network; not served here).
package com.tencent.map.geolocation;

/** How often and how precisely fixes are wanted; an interval of 0 means one fix. */
public class TencentLocationRequest {
    private long interval = 10000;
    private int requestLevel = 1;
    private boolean allowGPS = true;
    private int locMode = 10;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public TencentLocationRequest setRequestLevel(int level) {
        requestLevel = level;
        return this;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    public TencentLocationRequest setAllowGPS(boolean allow) {
        allowGPS = allow;
        return this;
    }

    public int getLocMode() {
        return locMode;
    }

    public TencentLocationRequest setLocMode(int mode) {
        locMode = mode;
        return this;
    }
}
