/*
 * One partner entry: an image URL and an integer sort value.
 */
package com.ly.gym.data.model.bean

data class PartnerItem(
    val imageURL: String,
    val sort: Int,
)
