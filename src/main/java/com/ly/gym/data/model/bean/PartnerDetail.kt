/*
 * Titled group of partner entries; items defaults to an empty list.
 */
package com.ly.gym.data.model.bean

data class PartnerDetail(
    val title: String,
    val items: ArrayList<PartnerItem> = ArrayList(),
)
