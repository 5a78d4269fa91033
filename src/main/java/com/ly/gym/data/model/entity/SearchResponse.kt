package com.ly.gym.data.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 热搜词
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SearchResponse(
    var id: String = "",
    var link: String = "",
    var name: String = "",
    var order: Int = 0,
    var visible: Int = 0,
) : Parcelable
