package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A province with its cities (GET /ufcapp/app/regions); select marks the one shown.
 */
@Keep
data class RegionData(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("districts")
    val districts: ArrayList<RegionDataTwo> = arrayListOf(),
    var select: Boolean = false,
)
