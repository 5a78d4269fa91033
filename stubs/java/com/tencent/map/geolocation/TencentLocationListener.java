// Stand-in for the Tencent location SDK (native code, GPS and network; not served here).
package com.tencent.map.geolocation;

/** Receives the fixes that a TencentLocationManager reports. */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
