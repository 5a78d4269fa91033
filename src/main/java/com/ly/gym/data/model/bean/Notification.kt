/*
 * Gson-mapped notification with image, link and start/end time strings; skipShow has no
 * @SerializedName and is a mutable flag defaulting to true.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Notification(
    var skipShow:Boolean = true,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("linkUrl")
    val linkUrl: String = "",
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("endTime")
    val endTime: String = "",
)
