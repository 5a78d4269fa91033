/*
 * Implements the (Venue2) -> Unit function type, so an instance can be passed as a venue callback.
 */
package com.ly.gym.ui.dialog

import com.ly.gym.data.model.bean.Venue2

class CoachInfoVenueReference:((Venue2) -> Unit) {
    override fun invoke(p1: Venue2) {

    }
}
