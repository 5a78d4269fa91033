package com.ly.gym.data.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 收藏的文章; originId is the id of the article it was collected from.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CollectResponse(
    var id: String = "",
    var originId: String = "",
    var title: String = "",
    var author: String = "",
    var chapterId: Int = 0,
    var chapterName: String = "",
    var desc: String = "",
    var envelopePic: String = "",
    var link: String = "",
    var niceDate: String = "",
    var publishTime: Long = 0,
    var userId: Int = 0,
) : Parcelable
