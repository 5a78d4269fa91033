package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 微信支付参数 of an order, handed to WeChat as a PayReq.
 */
@Keep
data class Payment(
    @SerializedName("appid")
    val appid: String = "",
    @SerializedName("partnerid")
    val partnerid: String = "",
    @SerializedName("prepayid")
    val prepayid: String = "",
    @SerializedName("packageValue")
    val packageValue: String = "",
    @SerializedName("noncestr")
    val noncestr: String = "",
    @SerializedName("timestamp")
    val timestamp: String = "",
    @SerializedName("sign")
    val sign: String = "",
)
