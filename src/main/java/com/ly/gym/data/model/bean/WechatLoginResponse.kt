package com.ly.gym.data.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 微信登录响应数据
 *
 * 包含用户信息和登录令牌
 *
 * @property memMember 会员信息，可为null
 * @property registerFlag 是否已注册标志
 * @property token 登录令牌
 * @property expiresAt 令牌过期时间戳
 * @property needBind 是否需要绑定手机号
 * @property bindToken 未注册用户绑定 token(临时登录态)
 */
@Keep
@Parcelize
data class WechatLoginResponse(
    @SerializedName("memMember")
    val memMember: Member? = null,
    @SerializedName("registerFlag") val registerFlag: Boolean = false,
    @SerializedName("token") val token: String = "",
    @SerializedName("expiresAt") val expiresAt: Long = 0,
    @SerializedName("needBind") val needBind: Boolean = false,
    @SerializedName("bindToken") val bindToken: String = "",
) : Parcelable
