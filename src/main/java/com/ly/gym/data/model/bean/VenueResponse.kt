/*
 * Gson-mapped response holding one venue and its equipment categories; either stays null when
 * missing from JSON.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing fields that Gson reads by reflection.
 */
@Keep
data class VenueResponse(
    @SerializedName("venue")
    var venue: Venue? = null,
    @SerializedName("equipmentCategories")
    val equipmentCategories: List<EquipmentCategory>? = null
)
