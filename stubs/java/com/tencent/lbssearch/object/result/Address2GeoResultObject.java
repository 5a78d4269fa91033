// Stand-in for the Tencent LBS web-service SDK (lbssearch; needs a key and network, not served here).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** The answer of an address-to-coordinates lookup. */
public class Address2GeoResultObject extends BaseObject {
    public Address2GeoResult result;

    public static class Address2GeoResult {
        public String title;
        public LatLng latLng;
    }
}
