/*
 * Holds one coach's profile, pricing, venues, media and audit details as immutable values, with
 * only uuid and createdAt required non-null.
 */
package com.ly.gym.data.model.bean

import java.io.Serializable

/**
 * Java serialization fails if any non-null list or headerImage holds a Venue2, IntroImage,
 * IntroVideo or HeaderImage that is not Serializable.
 */
data class Coach(
    val uuid: String,
    val createdAt: String,
    val sort: Int?,
    val nickname: String?,
    val sex: Int = 1,
    val phone: String?,
    val tags: List<String>?,
    val intro: String?,
    val headerImg: String?,
    val province: String?,
    val city: String?,
    val availableVenues: List<Venue2>?,
    val coursePrice: Double?,
    val availableTime: String?,
    val introImages: List<IntroImage>?,
    val introVideos: List<IntroVideo>?,
    val auditStatus: Int?,
    val auditRemark: String?,
    val memberID: Int?,
    val headerImage: HeaderImage?,
) :Serializable
