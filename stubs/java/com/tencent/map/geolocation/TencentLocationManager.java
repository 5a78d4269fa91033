// Stand-in for the Tencent location SDK (native code, GPS and network; not served here).
package com.tencent.map.geolocation;

import android.content.Context;

public class TencentLocationManager {
    private static boolean userAgreePrivacy;
    private static TencentLocationManager instance;

    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** The SDK reports no position until the user has agreed to its privacy terms. */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }
}
