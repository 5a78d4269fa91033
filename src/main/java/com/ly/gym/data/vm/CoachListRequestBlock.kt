/*
 * Prepares a coach-list request on a RequestParameterDsl. A refresh resets the view model's page
 * to 1, and the keyword, city, district and sort values are captured for the getCoachs call.
 */
package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.core.data.RequestParameterDsl

class CoachListRequestBlock(private val refresh: Boolean,private val  viewModel: CoachListViewModel,
                            private val loadMore: Boolean,private val keyword: String,private val city: String,
                            private val district: String, private val sortOrder: String): (RequestParameterDsl) -> Unit {
    override fun invoke(it: RequestParameterDsl) {
        if (refresh) {
            viewModel.page = 1
        }
        it.b = { viewModel.getCoachs(
            keyword, city, district, sortOrder
        ) }
        // Load-more sets d to 2, and any other call sets it to 0.
        it.d = if (loadMore) 2 else 0

    }

}
