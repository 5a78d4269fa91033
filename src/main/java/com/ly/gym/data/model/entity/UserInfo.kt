package com.ly.gym.data.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ly.gym.data.model.bean.Member
import kotlinx.android.parcel.Parcelize

/**
 * 用户信息
 */
@Parcelize
data class UserInfo(
        /** 会员信息 */
    @SerializedName("memMember")
    var memMember: Member,

        /** 注册标记 */
    @SerializedName("registerFlag")
    val registerFlag: Boolean,

        /** 令牌 */
    @SerializedName("token")
    var token: String,

    /** 到期时间 */
    @SerializedName("expiresAt")
    val expiresAt: Long,

    @SerializedName("needBind")
    val needBind: Boolean = false,

    @SerializedName("bindToken")
    val bindToken: String = ""
) : Parcelable
