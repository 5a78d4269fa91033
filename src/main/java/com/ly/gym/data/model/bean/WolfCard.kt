/*
 * Holds one card offer as read from JSON by Gson, with each property bound to its key through
 * SerializedName. Because every constructor parameter has a default, a no-argument constructor
 * exists and absent keys keep those defaults. Serializable lets the object be passed through Java
 * serialization.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class, so reflection-based parsing
 * still finds its members.
 */
@Keep
data class WolfCard(
    @SerializedName("uuid") val uuid: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("buyTimes") val buyTimes: Int = 0, // 购买次数
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("discount") val discount: Int? = null,
    @SerializedName("cardType") var cardType: String = "",
    @SerializedName("cardCategory") val cardCategory: String = "",
    @SerializedName("validFrequency") val validFrequency: Int? = null, // 可约课次数
    @SerializedName("validTime") var validTime: Int? = null,
    @SerializedName("info") val info: String = "", // 描述说明
    @SerializedName("rule") val rule: String = "", // 会籍权益
    @SerializedName("sort") val sort: Int = 0,
    @SerializedName("status") val status: Boolean = false
) : Serializable
