/*
 * Carries one venue's details as decoded by Gson, with each property bound to its JSON key through
 * SerializedName. Because every constructor parameter has a default, Kotlin emits a no-argument
 * constructor, so keys absent from the JSON keep these defaults.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing the class and its fields, which the
 * reflective key mapping relies on. Only isSelect and distance are var, so they can be changed
 * after decoding. openHours, surveillanceImages and storeArea are nullable, and storeArea defaults
 * to empty text yet may still be null.
 */
@Keep
data class Venue(

    @SerializedName("isSelect")
    var isSelect: Boolean = false,
    @SerializedName("uuid")
    val uuid: String = "",			// 场馆id
    @SerializedName("distance")
    var distance: Double = 0.0,             // 距离当前位置距离
    @SerializedName("longitude")
    val longitude: Double = 121.0,		// 经度
    @SerializedName("latitude")
    val latitude: Double = 31.0,			// 纬度
    @SerializedName("name")
    val name: String = "",                   // 场馆名
    @SerializedName("address")
    val address: String = "",			// 详细地址
    @SerializedName("openHours")
    val openHours: String? = null,            // 营业时间
    @SerializedName("province")
    val province: String = "",             //省份
    @SerializedName("city")
    val city: String = "",                   //城市
    @SerializedName("contact")
    val contact: String = "",              // 联系方式
    @SerializedName("specification")
    val specification: String = "",        //场馆规模
    @SerializedName("infoImg")
    val infoImg: String = "",
    @SerializedName("posters")
    val posters: List<String> = emptyList(),
    @SerializedName("arrivalGuideImgs")
    val arrivalGuideImgs: List<String> = emptyList(),
    @SerializedName("status")
    val status: String = "",
    @SerializedName("temperature")
    val temperature: String = "",
    @SerializedName("humidity")
    val humidity: String = "",
    @SerializedName("currentPeopleCount")
    val currentPeopleCount: String = "",
    @SerializedName("surveillanceImages")
    val surveillanceImages: List<String>? = null,
    @SerializedName("storeArea")
    val storeArea: String? = "",
)
