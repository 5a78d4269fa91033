/*
 * Covers three paged requests whose parameter type depends on mode. Modes 0 and 2 cast to
 * RequestParameterDsl and write b and d. Mode 1 casts to FlowRequestParameterDsl and writes a and
 * c instead. A refresh resets the page before the loader is stored: search goes to 0, and share
 * users and member cards go to 1.
 */
package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.data.FlowRequestParameterDsl
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl

/**
 * 搜索 ViewModel 请求（Search + ShareUser flow + MyMemberCards）
 */
class SearchPagedRequest(
    private val refresh: Boolean,
    private val viewModel: BaseViewModel,
    private val showLoading: Boolean,
    private val key: String,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        when (mode) {
            0 -> {
                val dsl = param as RequestParameterDsl
                val vm = viewModel as SearchViewModel
                val key = this.key
                // Search counts pages from 0, while the share-user branch below restarts at 1 on
                // the same page field.
                if (refresh) vm.page = 0
                dsl.b = { getSearchDataByKey(vm, key) }
                dsl.d = if (showLoading) 2 else 0
            }

            1 -> {
                // Only this mode expects a FlowRequestParameterDsl; handing it a
                // RequestParameterDsl fails this cast.
                val dsl = param as FlowRequestParameterDsl
                val vm = viewModel as SearchViewModel
                val key = this.key
                if (refresh) vm.page = 1
                dsl.a = { getShareUserData(vm, key) }
                dsl.c = if (showLoading) 2 else 0
            }

            else -> {
                val dsl = param as RequestParameterDsl
                val key = this.key
                val vm = viewModel as MemberCardViewModel
                if (refresh) vm.cardPage = 1
                // key is captured here and passed to loadMyMemberCards when the lambda runs.
                dsl.b = { vm.loadMyMemberCards(key) }
                dsl.d = if (showLoading) 2 else 0
            }
        }
    }
}
