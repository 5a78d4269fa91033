/*
 * Wraps an update check result: a hasUpdate flag plus optional notice details.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Nothing here ties notification to hasUpdate, so either may be unset independently.
 */
@Keep
data class UpdateNotificationResponse(
    @SerializedName("hasUpdate")
    val hasUpdate: Boolean = false,
    @SerializedName("notification")
    val notification: UpdateNotification? = null,
)
