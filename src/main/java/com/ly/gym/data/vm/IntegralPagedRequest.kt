/*
 * Sets up a paged points request. Mode 0 loads history and any other mode loads rank. Each lambda
 * collects the view model's flow with single(), which suspends until the flow completes and throws
 * if it emits no value or more than one.
 */
package com.ly.gym.data.vm

import kotlinx.coroutines.flow.single
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl

/**
 * 积分 ViewModel 请求（History + Rank 两个分页）
 */
class IntegralPagedRequest(
    private val refresh: Boolean,
    private val viewModel: IntegralViewModel,
    private val showLoading: Boolean,
    private val mode: Int,
) : (RequestParameterDsl) -> Unit {
    override fun invoke(dsl: RequestParameterDsl) {
        when (mode) {
            0 -> {
                val vm = viewModel
                // The reset happens before the request is built, so a refresh always asks for page
                // 1; otherwise page keeps whatever value the view model holds.
                if (refresh) vm.page = 1
                dsl.b = { vm.getIntegralHistoryData().single() }
                // showLoading true gives d = 2 and false gives 0, the same mapping used in both
                // branches.
                dsl.d = if (showLoading) 2 else 0
            }

            else -> {
                val vm = viewModel
                if (refresh) vm.page = 1
                dsl.b = { vm.getIntegralRankData().single() }
                dsl.d = if (showLoading) 2 else 0
            }
        }
    }
}
