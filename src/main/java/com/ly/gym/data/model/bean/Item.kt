/*
 * Immutable pair of an image URL string and an integer sort value.
 */
package com.ly.gym.data.model.bean

data class Item(
    val imageURL: String,
    val sort: Int,
)
