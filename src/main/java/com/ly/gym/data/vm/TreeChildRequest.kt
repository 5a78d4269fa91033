/*
 * Prepares a child-list request for a given treeId. On refresh, it resets the view model's page to
 * 0, then stores in b a lambda that builds a new TreeChildDataRequest on each run. d is 2 when
 * showLoading is true and 0 when it is false.
 */
package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.core.data.RequestParameterDsl

/**
 * TreeChild 请求封装
 */
class TreeChildRequest(
    private val refresh: Boolean,
    private val viewModel: TreeViewModel,
    private val showLoading: Boolean,
    private val treeId: Int,
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        val dsl = param as RequestParameterDsl
        val vm = viewModel
        val treeId = this.treeId
        if (refresh) vm.page = 0
        dsl.b = { TreeChildDataRequest(vm, treeId).invokeSuspend() }
        dsl.d = if (showLoading) 2 else 0
    }
}
