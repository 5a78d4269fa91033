/*
 * List of collected websites. It supplies its list base class with the refresh root, row dividers
 * and adapter setup. It loads data through CollectRequestBlock and reacts to a shared app-wide
 * event.
 */
package com.ly.gym.ui.fragment.collect

import androidx.camera.core.impl.utils.a_2
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.RecyclerUtilsKt
import com.ly.gym.app.core.base.BaseListFragment
import com.ly.gym.app.event.EventViewModel
import com.ly.gym.data.model.entity.CollectUrlResponse
import com.ly.gym.data.vm.CollectRequestBlock
import com.ly.gym.data.vm.CollectViewModel
import com.ly.gym.databinding.IncludeRecyclerviewBinding
import com.ly.gym.ui.activity.AdapterSetupAction
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultState
import me.hgj.jetpackmvvm.ext.view.RecyclerViewExtKt
import me.hgj.jetpackmvvm.util.decoration.DefaultDecoration
import me.hgj.jetpackmvvm.util.decoration.DividerOrientation

/**
 * 收藏网站
 */
class CollectUrlFragment : BaseListFragment<CollectViewModel, IncludeRecyclerviewBinding, CollectUrlResponse>() {

    override fun findRefreshLayout(): SmartRefreshLayout = binding.rootView

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        RecyclerViewExtKt.a(recyclerView)
        val decoration = DefaultDecoration(recyclerView.context)
        decoration.b = true
        decoration.c = true
        decoration.a()
        decoration.d = DividerOrientation.VERTICAL
        // The divider is configured fully before being added, the same way as in the article list.
        recyclerView.addItemDecoration(decoration)

        // Tag 4 selects the website-row setup in AdapterSetupAction, where the article list passes
        // 3.
        RecyclerUtilsKt.b(recyclerView, AdapterSetupAction(this, 4))
    }

    /**
     * Each value from EventViewModel.primaryEvent is forwarded to the a_2 handler created once
     * here.
     */
    override fun e() {
        val onEvent = a_2(this, 19)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so events
        // never reach a binding that no longer exists.
        EventViewModel.primaryEvent.observe(viewLifecycleOwner) {
            onEvent.invoke(it)
        }
    }

    /**
     * The request is built from the view model and showLoading, and the LiveData returned is what
     * the caller observes for the result.
     */
    override fun requestData(isRefresh: Boolean, showLoading: Boolean): MutableLiveData<ResultState<Any?>> {
        val model = g()
        return RequestDslKt.a(model, CollectRequestBlock(model, showLoading))
    }
}
