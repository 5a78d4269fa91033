/*
 * Measures the distance from a venue or from given coordinates to Constants.currentLocation, and
 * renders metre values as kilometre strings. Nothing here fetches a location, so every result
 * depends on that field having been set beforehand.
 */
package com.ly.gym.app.core.util

import android.util.Log
import com.ly.gym.data.model.bean.Venue
import com.tencent.map.geolocation.TencentLocationUtils
import java.math.RoundingMode
import java.text.DecimalFormat

object DistanceUtils {

    /**
     * 在场馆对象中添加距离
     * @param gym 要添加距离的场馆对象
     */
    fun addDistanceToVenue(gym: Venue?) {
        Log.e("addDistanceToGym", "getCurrentGym: distance: ${Constants.currentLocation == null}" )

        gym?.let { sitter ->
            // 检查场馆坐标和当前位置是否有效
            val sitterLat = sitter.latitude
            val sitterLng = sitter.longitude
            val currentLoc = Constants.currentLocation

            // If the venue lacks a coordinate or no current location is known, distance is left as
            // it was rather than reset.
            if (sitterLat != null && sitterLng != null && currentLoc != null) {
                // 计算距离并设置到场馆对象
                sitter.distance  = TencentLocationUtils.distanceBetween(
                    currentLoc.latitude,
                    currentLoc.longitude,
                    sitterLat,
                    sitterLng
                ) ?: 0.0
                Log.e("addDistanceToGym", "getCurrentGym: distance: ${sitter!!.distance}" )
            }

        }
    }

    /**
     * 将距离转换为公里并格式化显示
     * @param distance 距离（米）
     * @return 格式化后的距离字符串（保留两位小数）
     */
    fun formatDistance(distance: Double?): String {
         var distance = distance

        // Zero is treated like null, so a venue measured at 0 m, or one measured with no location,
        // shows an empty string.
        if (distance == null||distance == 0.0) {
            return ""
        }

        // 转换为公里（除以1000）
        distance = distance!! / 1000

        // '#.##' keeps up to two decimals and drops trailing zeros: 1234.5 m gives "1.23km", 1500
        // m gives "1.5km" and 2000 m gives "2km".
        var decimalFormat = DecimalFormat("#.##").apply {
            roundingMode = RoundingMode.HALF_UP
        }
        return "${decimalFormat.format(distance)}km"
    }

    /**
     * 计算指定经纬度到当前位置的距离（米）
     * @param latitude 目标纬度
     * @param longitude 目标经度
     * @return 距离（米）
     */
    fun distanceToCurrentLocation(latitude: Double, longitude: Double): Double? {
        // With no current location this yields 0.0 and never null, which formatDistance then turns
        // into an empty string.
        return Constants.currentLocation?.let { currentLoc ->
            TencentLocationUtils.distanceBetween(
                currentLoc.latitude,
                currentLoc.longitude,
                latitude,
                longitude
            )
        } ?: 0.0
    }
}
