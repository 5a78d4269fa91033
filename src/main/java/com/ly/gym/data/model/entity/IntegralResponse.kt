package com.ly.gym.data.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 积分 (own coins, or one row of the rank list)
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class IntegralResponse(
    var coinCount: Int = 0,
    var level: Int = 0,
    var rank: String = "",
    var userId: Int = 0,
    var username: String = "",
) : Parcelable
