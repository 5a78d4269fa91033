/*
 * Gson response model holding the appNotifications list, empty by default.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppNotifications(

    @SerializedName("appNotifications")
    var appNotifications: List<Notification> = listOf()
)
