/*
 * Shows a paged list of IntegralHistoryResponse items in a refreshable recycler view under a
 * toolbar. The base class calls requestData and setRecyclerView. requestData builds the same
 * IntegralPagedRequest as the ranking list but passes 0 as its last argument. The recycler gets
 * vertical dividers before its adapter setup.
 */
package com.ly.gym.ui.fragment.integral

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setup
import com.ly.gym.R
import com.ly.gym.app.core.base.BasePageListFragment
import com.ly.gym.data.model.entity.IntegralHistoryResponse
import com.ly.gym.data.vm.IntegralPagedRequest
import com.ly.gym.data.vm.IntegralViewModel
import com.ly.gym.databinding.IncludeRecyclerviewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.view.a
import me.hgj.jetpackmvvm.util.decoration.DefaultDecoration
import me.hgj.jetpackmvvm.util.decoration.DividerOrientation

class IntegralHistoryFragment :
    BasePageListFragment<IntegralViewModel, IncludeRecyclerviewBinding, IntegralHistoryResponse>() {

    override fun getRootView(): SmartRefreshLayout = binding.rootView

    override fun requestData(refresh: Boolean, loading: Boolean) =
        viewModel.a(IntegralPagedRequest(refresh, viewModel, loading, 0))

    override fun setRecyclerView(view: RecyclerView) {
        view.a()
        val decoration = DefaultDecoration(view.context)
        decoration.a()
        decoration.b = true
        decoration.c = true
        // The divider setup matches the ranking screen line for line, so a change to one list's
        // look needs the same change in the other.
        decoration.d = DividerOrientation.VERTICAL
        view.addItemDecoration(decoration)
        view.setup { androidx.camera.camera2.internal.compat.workaround.a_2(16)(this, it) }
    }

    override fun hasToolbar(): Boolean = true

    override fun getToolbarTitle(): String = b(R.string.integral_history)

}
