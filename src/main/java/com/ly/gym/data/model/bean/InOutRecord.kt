/*
 * Holds one record read from JSON by Gson, with nested Venue and WolfCard objects next to their
 * numeric IDs, and with times kept as raw strings.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so Gson can still find its
 * properties by reflection; the SerializedName keys, not the property names, are what must match
 * the JSON.
 */
@Keep
data class InOutRecord(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("CreatedAt")
    val createdAt: String,
    @SerializedName("UpdatedAt")
    val updatedAt: String,
    @SerializedName("createUID")
    val createUID: Int,
    @SerializedName("updateUID")
    val updateUID: Int,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("venueID")
    val venueID: Int,
    @SerializedName("venue")
    val venue: Venue,
    @SerializedName("deviceID")
    val deviceID: Int,
    @SerializedName("memberID")
    val memberID: Int,
    @SerializedName("recordTime")
    val recordTime: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("wolfCardID")
    val wolfCardID: Int,
    @SerializedName("wolfCard")
    val wolfCard: WolfCard,
    @SerializedName("cardID")
    val cardID: Int,
    @SerializedName("fileID")
    val fileID: Int
)
