/*
 * Holds one gym member's profile, read from JSON by Gson under the keys given in each
 * SerializedName, and passed between Android components as a Parcelable. Only headerImg and birth
 * may be null; they default to an empty string when omitted in a Kotlin constructor call.
 */
package com.ly.gym.data.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops shrinking from removing or renaming this class, so Gson reflection and the generated
 * Parcelable code still find its fields.
 */
@Keep
@Parcelize
data class Member(
    @SerializedName("memNum") val memNum: String,//会员编号
    @SerializedName("name") val name: String,//会员姓名
    @SerializedName("headerImg") val headerImg: String? = "",//会员头像
    @SerializedName("sex") val sex: Int,//性别
    @SerializedName("birth") val birth: String? = "",//生日
    @SerializedName("phone") val phone: String,//手机号
    @SerializedName("height") val height: Double,
    @SerializedName("weight") val weight: Double,
    @SerializedName("info") val info: String,
    @SerializedName("studentFlag") val studentFlag: Int,//学生标志
    @SerializedName("trainerFlag") val trainerFlag: Int,//教练标志
    @SerializedName("registerTime") val registerTime: String,//注册时间
    @SerializedName("lastFitnessTime") val lastFitnessTime: String,//最后健身时间
    @SerializedName("appPlatform") val appPlatform: String,//应用平台
    @SerializedName("lastLoginPlatform") val lastLoginPlatform: String,//上次登陆平台
) : Parcelable
