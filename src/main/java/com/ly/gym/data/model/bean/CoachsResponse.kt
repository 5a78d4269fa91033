/*
 * Wraps a mutable list of coaches that starts empty when none is given.
 */
package com.ly.gym.data.model.bean

data class CoachsResponse(
    var list: MutableList<Coach> = mutableListOf(),
)
