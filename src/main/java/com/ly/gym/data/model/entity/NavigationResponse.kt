package com.ly.gym.data.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 导航: a named group of articles
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class NavigationResponse(
    var articles: ArrayList<ArticleResponse> = arrayListOf(),
    var cid: Int = 0,
    var name: String = "",
) : Parcelable
