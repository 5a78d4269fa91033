package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 场馆列表信息
 * List<Venue> 场馆信息
 * */
@Keep
data class VenuesResponse(
    @SerializedName("venues")
    var venues: List<Venue> = listOf()
)
