/*
 * Holds a named, ordered category node and its ClassifyResponse children as a Parcelable value.
 */
package com.ly.gym.data.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint warning about its absence is silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SystemResponse(
    var children: ArrayList<ClassifyResponse>,
    var courseId: Int,
    var id: Int,
    var name: String,
    var order: Int,
    var parentChapterId: Int,
    var userControlSetTop: Boolean,
    var visible: Int
) : Parcelable
