/*
 * Response wrapper carrying partner details under the name page.
 */
package com.ly.gym.data.model.bean

data class PartnerResponse(
    val page: PartnerDetail,
)
