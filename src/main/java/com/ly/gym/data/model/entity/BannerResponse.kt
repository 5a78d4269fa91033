package com.ly.gym.data.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 轮播图 (demo home)
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class BannerResponse(
    var id: String = "",
    var title: String = "",
    var desc: String = "",
    var imagePath: String = "",
    var url: String = "",
    var order: Int = 0,
    var type: Int = 0,
) : Parcelable
