package com.ly.gym.data.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 收藏的网址
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CollectUrlResponse(
    var id: String = "",
    var name: String = "",
    var link: String = "",
    var icon: String = "",
    var order: Int = 0,
    var userId: Int = 0,
) : Parcelable
