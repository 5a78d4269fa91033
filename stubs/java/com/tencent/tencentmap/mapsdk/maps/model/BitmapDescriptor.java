// Stand-in for the Tencent map SDK (native engine and API key, not served here).
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

/** A marker icon: a bitmap, or null for the default marker. */
public final class BitmapDescriptor {
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
