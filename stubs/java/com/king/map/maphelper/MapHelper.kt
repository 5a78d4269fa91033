// Stand-in for MapHelper (com.github.jenly1314:MapHelper, com.king.map.maphelper, not served here), written from the app's calls.
package com.king.map.maphelper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a map app with a route to a point. */
object MapHelper {
    const val AMAP = 1
    const val BAIDU_MAP = 2
    const val TENCENT_MAP = 3

    /**
     * Opens [mapType]'s app (AMAP, BAIDU_MAP or TENCENT_MAP) with a driving route to
     * ([latitude], [longitude]); [isGcj02] says the point is in GCJ-02 (else WGS-84) coordinates.
     * Without the app, opens the map's web page when [useWeb]; true if something opened.
     */
    @JvmStatic
    fun gotoMap(context: Context, latitude: Double, longitude: Double, mapType: Int, isGcj02: Boolean, useWeb: Boolean): Boolean {
        val app = when (mapType) {
            AMAP -> "amapuri://route/plan/?sourceApplication=${context.packageName}&dlat=$latitude&dlon=$longitude&dev=${if (isGcj02) 0 else 1}&t=0"
            BAIDU_MAP -> "baidumap://map/direction?destination=latlng:$latitude,$longitude|name:&coord_type=${if (isGcj02) "gcj02" else "wgs84"}&mode=driving&src=${context.packageName}"
            else -> "qqmap://map/routeplan?type=drive&tocoord=$latitude,$longitude&referer=${context.packageName}"
        }
        if (open(context, app)) return true
        if (!useWeb) return false
        val web = when (mapType) {
            AMAP -> "https://uri.amap.com/navigation?to=$longitude,$latitude&mode=car&coordinate=${if (isGcj02) "gaode" else "wgs84"}"
            BAIDU_MAP -> "https://api.map.baidu.com/direction?destination=latlng:$latitude,$longitude|name:&mode=driving&coord_type=${if (isGcj02) "gcj02" else "wgs84"}&output=html&src=${context.packageName}"
            else -> "https://apis.map.qq.com/uri/v1/routeplan?type=drive&tocoord=$latitude,$longitude&referer=${context.packageName}"
        }
        return open(context, web)
    }

    private fun open(context: Context, uri: String): Boolean = try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
