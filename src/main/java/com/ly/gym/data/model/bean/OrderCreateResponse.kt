package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 订单创建响应
 */
@Keep
data class OrderCreateResponse(
    @SerializedName("order")
    val order: OrderData
)
