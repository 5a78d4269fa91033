package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A city of a RegionData; select marks the current one.
 */
@Keep
data class RegionDataTwo(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("code")
    val code: String = "",
    var select: Boolean = false,
)
