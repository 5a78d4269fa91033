/*
 * Response wrapper that holds exactly one Page, stored as page.
 */
package com.ly.gym.data.model.bean

data class PageConfigResponse(
    val page: Page
)
