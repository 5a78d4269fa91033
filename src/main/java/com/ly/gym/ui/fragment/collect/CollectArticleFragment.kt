/*
 * Paged list of collected articles. It supplies its paged base class with the refresh root, the
 * list's divider and adapter setup, and the request that loads each page.
 */
package com.ly.gym.ui.fragment.collect

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.RecyclerUtilsKt
import com.ly.gym.app.core.base.BasePageListFragment
import com.ly.gym.data.model.entity.CollectResponse
import com.ly.gym.data.vm.CollectViewModel
import com.ly.gym.data.vm.PagedViewModelRequest
import com.ly.gym.databinding.IncludeRecyclerviewBinding
import com.ly.gym.ui.activity.AdapterSetupAction
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultState
import me.hgj.jetpackmvvm.ext.view.RecyclerViewExtKt
import me.hgj.jetpackmvvm.util.decoration.DefaultDecoration
import me.hgj.jetpackmvvm.util.decoration.DividerOrientation

class CollectArticleFragment : BasePageListFragment<CollectViewModel, IncludeRecyclerviewBinding, CollectResponse>() {

    override fun getRootView(): SmartRefreshLayout = binding.rootView

    override fun setRecyclerView(recyclerView: RecyclerView) {
        RecyclerViewExtKt.a(recyclerView)
        // The decoration's flags and vertical orientation are set before addItemDecoration, so the
        // first layout already uses them.
        val decoration = DefaultDecoration(recyclerView.context)
        decoration.b = true
        decoration.c = true
        decoration.a()
        decoration.d = DividerOrientation.VERTICAL
        recyclerView.addItemDecoration(decoration)

        // AdapterSetupAction tagged 3 attaches the adapter for article rows. The URL list uses the
        // same class tagged 4.
        RecyclerUtilsKt.b(recyclerView, AdapterSetupAction(this, 3))
    }

    /**
     * The view model is read once and goes both into PagedViewModelRequest and into
     * RequestDslKt.a. The LiveData returned is what the caller observes for the page result, and
     * isRefresh and showLoading pass straight through.
     */
    override fun requestData(isRefresh: Boolean, showLoading: Boolean): MutableLiveData<ResultState<Any?>> {
        val model = g()
        return RequestDslKt.a(model, PagedViewModelRequest(isRefresh, model, showLoading, 0))
    }
}
