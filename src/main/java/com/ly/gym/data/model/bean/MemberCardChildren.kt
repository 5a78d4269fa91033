/*
 * Serializable holder pairing a WolfCard with validity strings, venue ids and Venue2 entries, both
 * lists defaulting to empty.
 */
package com.ly.gym.data.model.bean

import java.io.Serializable

data class MemberCardChildren(
    val uuid: String,
    val wolfCard: WolfCard,
    val validStartTime: String,
    val validTime: String,
    val venueIDs: List<Int> = emptyList(),
    val venues: List<Venue2> = emptyList()
) : Serializable
