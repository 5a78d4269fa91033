/*
 * Pairs a tag name with its url as a Parcelable value.
 */
package com.ly.gym.data.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TagsResponse(
    var name: String,
    var url: String
) : Parcelable
