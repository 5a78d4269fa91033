/*
 * Wraps the single member record that Gson reads from the JSON key memMember as UserInfo.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ly.gym.data.model.entity.UserInfo

@Keep
data class UserInfoResponse(
    @SerializedName("memMember")
    val memMember: UserInfo
)
