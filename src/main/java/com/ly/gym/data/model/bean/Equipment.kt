/*
 * Describes an equipment item by name and quantity, plus a selection flag.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName and defaults to true.
 */
@Keep
data class Equipment(
    @SerializedName("name") val name: String = "",
    @SerializedName("quantity") val quantity: Int = 0,
    val isSelected: Boolean = true
)
