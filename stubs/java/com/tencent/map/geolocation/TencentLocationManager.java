// Stand-in for the Tencent location SDK (native code, GPS and network; not served here): the
// position comes from the system property gym.location, "lat,lng" or "lat,lng,province,city",
// else a fixed point in Beijing (Chaoyang).
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    private static boolean userAgreePrivacy;
    private static TencentLocationManager instance;

    private final Context context;
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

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

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return requestLocationUpdates(request, listener, Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    /**
     * Reports the position to [listener] on [looper] now and then every interval of [request]
     * (once for an interval of 0) until removeUpdates; 0 on success, 1 without privacy consent.
     */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        if (!userAgreePrivacy) return 1;
        removeUpdates(listener);
        final Handler handler = new Handler(looper);
        final long interval = request.getInterval();
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (updates.get(listener) != this) return;
                if (interval > 0) handler.postDelayed(this, interval);
                else updates.remove(listener);
                listener.onLocationChanged(current(), TencentLocation.ERROR_OK, "OK");
            }
        };
        updates.put(listener, tick);
        handler.post(tick);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        updates.remove(listener);
    }

    /** The position now, from the system property gym.location. */
    public static TencentLocation current() {
        String[] parts = System.getProperty("gym.location", "").split(",");
        try {
            if (parts.length >= 2) {
                String province = parts.length >= 4 ? parts[2].trim() : "北京市";
                String city = parts.length >= 4 ? parts[3].trim() : "北京市";
                return new Fix(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), province, city);
            }
        } catch (NumberFormatException ignored) {
            // Not "lat,lng": the default point.
        }
        return new Fix(39.9219, 116.4436, "北京市", "北京市");
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String province;
        private final String city;

        Fix(double latitude, double longitude, String province, String city) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province;
            this.city = city;
        }

        @Override public double getLatitude() { return latitude; }
        @Override public double getLongitude() { return longitude; }
        @Override public float getAccuracy() { return 10f; }
        @Override public float getDirection() { return 0f; }
        @Override public String getNation() { return "中国"; }
        @Override public String getProvince() { return province; }
        @Override public String getCity() { return city; }
        @Override public String getDistrict() { return ""; }
        @Override public String getStreet() { return ""; }
        @Override public String getStreetNo() { return ""; }
        @Override public String getName() { return ""; }
        @Override public String getAddress() { return province.equals(city) ? city : province + city; }
    }
}
