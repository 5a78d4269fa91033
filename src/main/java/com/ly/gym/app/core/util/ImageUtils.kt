/*
 * Turns a drawable resource into a fixed-size icon for the Tencent map SDK.
 */
package com.ly.gym.app.core.util

import android.content.res.Resources

object ImageUtils {
    /**
     * 加载并缩放marker图标
     * @param resources 资源对象
     * @param resId 图片资源ID
     * @return 缩放后的BitmapDescriptor
     */
    fun loadScaledMarkerIcon(resources: android.content.res.Resources, resId: Int): com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor {
        val bmp = android.graphics.BitmapFactory.decodeResource(resources, resId)
        // The size comes from system density rather than the passed resources: at density 2.0 this
        // is 40 by 52 px, and the source aspect ratio is not kept.
        val width = (20 * Resources.getSystem().displayMetrics.density).toInt()
        val height = (26 * Resources.getSystem().displayMetrics.density).toInt()
        val scaled = android.graphics.Bitmap.createScaledBitmap(bmp, width, height, true)
        return com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory.fromBitmap(scaled)
    }
}
