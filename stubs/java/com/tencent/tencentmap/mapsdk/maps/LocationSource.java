// Stand-in for the Tencent map SDK (native engine and API key, not served here).
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

/** Feeds positions to the map's own location layer. */
public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
