package com.ly.gym.data.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 文章 (demo screens); collect is the current user's collect state.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ArticleResponse(
    var id: String = "",
    var title: String = "",
    var author: String = "",
    var shareUser: String = "",
    var chapterId: Int = 0,
    var chapterName: String = "",
    var superChapterName: String = "",
    var desc: String = "",
    var envelopePic: String = "",
    var link: String = "",
    var niceDate: String = "",
    var publishTime: Long = 0,
    var fresh: Boolean = false,
    var collect: Boolean = false,
    var type: Int = 0,
    var userId: Int = 0,
    var tags: List<TagsResponse> = emptyList(),
) : Parcelable
