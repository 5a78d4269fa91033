/*
 * Builds RxHttp requests for orders, payment callbacks, member cards, venue lookup and file
 * upload, and returns each as an awaitable call. Each method fills path parameters or a JSON or
 * form body and returns the CallAwait without awaiting it. The caller awaits it to get the parsed
 * response type. The object holds no state, so calls need no order, except that payCallback needs
 * the orderUUID of an order made earlier.
 */
package com.ly.gym.data.repository.request

import android.util.Log
import com.google.gson.JsonObject
import com.ly.gym.data.model.bean.FileResponse
import com.ly.gym.data.model.bean.MemberCardsResponse
import com.ly.gym.data.model.bean.OrderCreateResponse
import com.ly.gym.data.model.bean.VenueResponse
import com.ly.gym.data.model.bean.VenuesResponse
import java.io.File
import me.hgj.jetpackmvvm.ext.util.XLog
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.RxHttp

/**
 * A Kotlin object, so every caller shares one stateless instance.
 */
object CommonRespository {
    //创建支付订单   /ufcapp/app/order
    //【请求方式】 POST
    // 【参数列表】 orderCash:Number,payCash:Number,payMethod:String,wolfCardUUID:String,venueUUID:String
    fun createOrder(
        orderCash: Double,
        payCash: Double,
        wolfCardUUID: String,
        venueUUID: String?
    ): CallAwait<OrderCreateResponse> {

        val jsonObject = JsonObject()
        jsonObject.addProperty("orderCash", orderCash)
        jsonObject.addProperty("payCash", payCash)
        // The payment method is fixed, so callers cannot choose it.
        jsonObject.addProperty("payMethod", "weChatApp")
        jsonObject.addProperty("wolfCardUUID", wolfCardUUID)
        // venueUUID may be null; Gson's addProperty then stores a JSON null and still sends the
        // key.
        jsonObject.addProperty("venueUUID", venueUUID)
        // addAll copies each field of jsonObject into the JSON request body.
        return RxHttp.postJson("/ufcapp/app/order")
            .addAll(jsonObject)
            .toAwait<OrderCreateResponse>()
    }

    //获取用户会员卡列表 路由：/ufcapp/app/wolfCards       【请求方式】GET       【参数列表】venueUUID:String
    fun getMemberCards(venueUUID: String):CallAwait<MemberCardsResponse> {
        // venueUUID goes in as a query parameter of the GET request.
        return RxHttp.get("/ufcapp/app/wolfCards")
            .add("venueUUID", venueUUID)
            .toAwait<MemberCardsResponse>()
    }
    //  根据场馆UUID查询场馆信息 /ufcapp/app/venue
    //【请求方式】 GET   uuid:String
    fun getVenue(uuid: String):CallAwait<VenueResponse> {
        return RxHttp.get("/ufcapp/app/venue")
            .add("uuid", uuid)
            .toAwait<VenueResponse>()
    }


    //根据关键字和城市查询场馆 /ufcapp/app/venues
    //【请求方式】 GET 参数列表：keyword:String,city:String
    fun searchVenues(keyword: String, city: String): CallAwait<VenuesResponse> {
        // Both keyword and city are sent as query parameters, including empty strings.
        return RxHttp.get("/ufcapp/app/venues")
            .add("keyword", keyword)
            .add("city", city)
            .toAwait<VenuesResponse>()
    }


    // 支付成功后，回调支付完成/ufcapp/app/order/callback 【请求方式】POST 【参数列表】orderUUID:String；payState:String（paid）
    fun payCallback(orderUUID: String): CallAwait<String> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("orderUUID", orderUUID)
        // payState is always sent as "paid"; this call cannot report any other payment outcome.
        jsonObject.addProperty("payState", "paid")
        return RxHttp.postJson("/ufcapp/app/order/callback")
            .addAll(jsonObject).toAwait<String>()
    }

    //上传文件
    fun uploadFile(file: File?): CallAwait<FileResponse> {
        // A null file is only logged, once through XLog and once through Log.e; the request is
        // still built.
        if (file == null) {
            XLog.a(Log.WARN, "CommonRespository", "file == null")
            Log.e(CommonRespository::class.java.name, "file == null")
        }
        // The form part's file name comes from the file itself and is null when the file is null.
        val fileUrlPart = file?.name
        return RxHttp.postForm("/ufcapp/file/upload")
            .addFile("file", fileUrlPart, file)
            .addHeader("Content-Type", "multipart/form-data")
            .toAwait<FileResponse>()

    }
}
