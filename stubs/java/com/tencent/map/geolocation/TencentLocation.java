// Stand-in for the Tencent location SDK (native code, GPS and network; not served here): one fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getDirection();

    String getNation();

    String getProvince();

    String getCity();

    String getDistrict();

    String getStreet();

    String getStreetNo();

    String getName();

    String getAddress();
}
