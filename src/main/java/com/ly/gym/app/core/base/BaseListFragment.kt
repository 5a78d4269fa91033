/*
 * Sets up a single-page list. j binds the shared include layout to the view from
 * findRefreshLayout, turns off load-more and lets the subclass set up the RecyclerView. Loads from
 * n, p and the refresh block all go through loadData.
 */
package com.ly.gym.app.core.base

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ly.gym.databinding.IncludeRecyclerviewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.data.ResultState
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.f

abstract class BaseListFragment<VM : BaseViewModel, VB : ViewBinding, T> : BaseFragment<VM, VB>() {

    /**
     * Set only in j, so reading refreshLayout before that throws.
     */
    internal lateinit var includeBinding: IncludeRecyclerviewBinding
    val refreshLayout: SmartRefreshLayout
        get() = includeBinding.refreshLayout

    final override fun j(savedInstanceState: Bundle?) {
        // The given view must be the root of the include layout, or bind fails on its missing
        // children.
        includeBinding = IncludeRecyclerviewBinding.bind(findRefreshLayout())
        refreshLayout.run {
            f { loadData(true) }
            setEnableLoadMore(false)
        }
        setupRecyclerView(includeBinding.recyclerView)
    }

    abstract fun findRefreshLayout(): SmartRefreshLayout

    abstract fun setupRecyclerView(recyclerView: RecyclerView)

    final override fun n() {
        loadData(true)
    }

    final override fun p() {
        loadData(true)
    }

    abstract fun requestData(isRefresh: Boolean, isSavedCache: Boolean): MutableLiveData<ResultState<Any?>>

    fun loadData(isSavedCache: Boolean) {
        // isRefresh is always true here and only the cache flag varies; every caller in this class
        // passes true.
        requestData(true, isSavedCache).a(viewLifecycleOwner, ListFragmentCallback(this, 0))
    }
}
