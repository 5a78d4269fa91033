/*
 * Builds paged requests for three modules, choosing the concrete view model by mode. On refresh,
 * it resets that module's page counter before storing the loader in b. The reset values differ:
 * the collect and share counters go back to 0, while member orders go back to 1.
 */
package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl

/**
 * 分页 ViewModel 请求（Collect/Member/Share 三个模块各自的分页加载 + 下拉刷新）
 */
class PagedViewModelRequest(
    private val refresh: Boolean,
    private val viewModel: BaseViewModel,
    private val showLoading: Boolean,
    private val mode: Int,
) : (RequestParameterDsl) -> Unit {
    override fun invoke(dsl: RequestParameterDsl) {
        when (mode) {
            0 -> {
                // mode and viewModel must agree; mode 0 with a ShareViewModel throws
                // ClassCastException here.
                val vm = viewModel as CollectViewModel
                if (refresh) vm.currentPage = 0
                dsl.b = { vm.getCollectArticleData() }
                dsl.d = if (showLoading) 2 else 0
            }

            1 -> {
                val vm = viewModel as MemberCardViewModel
                if (refresh) vm.orderPage = 1
                dsl.b = { vm.loadMyOrders() }
                dsl.d = if (showLoading) 2 else 0
            }

            else -> {
                val vm = viewModel as ShareViewModel
                if (refresh) vm.page = 0
                // This loader takes the view model as an argument, unlike the other two branches,
                // which call methods on it.
                dsl.b = { getShareArticleData(vm) }
                dsl.d = if (showLoading) 2 else 0
            }
        }
    }
}
