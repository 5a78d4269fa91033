/*
 * Gson response wrapper for a wolfCards list, kept from code shrinking by @Keep.
 */
package com.ly.gym.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MemberCardsResponse(
    @SerializedName("wolfCards")
    val wolfCards: List<WolfCard> = emptyList()
)
