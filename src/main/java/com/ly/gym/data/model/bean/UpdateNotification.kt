/*
 * Holds one app update notice that Gson fills from the matching JSON keys. Every property has a
 * default, so absent keys read as empty text or zero size.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * publishedAt is the only nullable field, so a missing publish time stays null rather than empty.
 */
@Keep
data class UpdateNotification(
    @SerializedName("platform")
    val platform: String = "",
    @SerializedName("version")
    val version: String = "",
    @SerializedName("updateContent")
    val updateContent: String = "",
    @SerializedName("downloadUrl")
    val downloadUrl: String = "",
    @SerializedName("fileName")
    val fileName: String = "",
    @SerializedName("fileSize")
    val fileSize: Double = 0.0,
    @SerializedName("publishedAt")
    val publishedAt: String? = null
)
