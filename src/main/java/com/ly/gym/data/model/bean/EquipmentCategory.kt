/*
 * Gson model for one equipment category: its code, display name and list of equipment.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EquipmentCategory(
    @SerializedName("category")
    val category: String = "",
    @SerializedName("categoryName")
    val categoryName: String = "",
    @SerializedName("equipments")
    val equipments: List<Equipment>? = null
)
