package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 订单数据
 */
@Keep
data class OrderData(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("orderNum")
    val orderNum: String?,
    @SerializedName("payState")
    val payState: String,
    @SerializedName("orderState")
    val orderState: String,
    @SerializedName("payMethod")
    val payMethod: String,
    @SerializedName("payCash")
    val payCash: Double?,
    @SerializedName("wolfCard")
    val wolfCard: WolfCard,
    @SerializedName("payment")
    val payment: Payment?,
    @SerializedName("payTime")
    val payTime: String?,
    @SerializedName("orderTime")
    val orderTime: String?
)
