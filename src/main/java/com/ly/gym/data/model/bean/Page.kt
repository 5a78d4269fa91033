/*
 * Page content block; every field defaults to an empty string or list.
 */
package com.ly.gym.data.model.bean

data class Page(
    val type: String = "",
    val title: String = "",
    val content: String = "",
    val items: ArrayList<Item> = ArrayList(),
)
