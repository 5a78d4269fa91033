package com.ly.gym.data.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 积分记录
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class IntegralHistoryResponse(
    var coinCount: Int = 0,
    var date: Long = 0,
    var desc: String = "",
    var id: String = "",
    var type: Int = 0,
    var userId: Int = 0,
    var userName: String = "",
) : Parcelable
