/*
 * Logs the coordinates from a Tencent address-to-coordinate search result, or logs the error code
 * and message on failure; it passes nothing back to the caller.
 */
package com.ly.gym.app.core.util

import android.util.Log
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.Address2GeoResultObject

/**
 * 地址解析监听类
 */
class GeocoderListener: HttpResponseListener<BaseObject> {
    override fun onSuccess(statusCode: Int, response: BaseObject?) {
        if (response == null ) return
        // Any response type other than Address2GeoResultObject makes this cast throw
        // ClassCastException.
        response as Address2GeoResultObject
        val resBuilder = StringBuilder("地址解析")
        val latLng = response.result.latLng
        // A result without coordinates is logged and handling stops here.
        if (latLng == null) {
            Log.e("test", "------>geocoder:${resBuilder.append("\n无坐标")}")
            return
        }
        resBuilder.append("\n坐标：$latLng")

        var  latitude = response.result.latLng.latitude
        var longitude = response.result.latLng.longitude
        // 解析出坐标后输出日志
        Log.e("test", "------>geocoder:$resBuilder, latitude:$latitude, longitude:$longitude")
    }

    /**
     * 请求访问失败时回调，包括错误码、错误信息、错误原因
     */
    override fun onFailure(errorCode: Int, message: String?, throwable: Throwable?) {
        Log.e("test", "error code:$errorCode, msg:$message")
    }
}
