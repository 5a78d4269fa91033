/*
 * Handles paged lists that use the same include layout. G binds the layout to the view from
 * findRefreshLayout, attaches the two PageListActivityLoadAction objects, lets the subclass set up
 * the RecyclerView and starts a first fetch. J repeats that first fetch, and loadPage fetches
 * without saving cache. Each fetch is observed with this activity as owner through
 * PageListActivityCallback.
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
import me.hgj.jetpackmvvm.ext.util.e
import me.hgj.jetpackmvvm.ext.util.f

abstract class BasePageListActivity<VM : BaseViewModel, VB : ViewBinding, T> : BaseActivity<VM, VB>() {
    companion object {
        const val FIRST_PAGE = 0
    }

    lateinit var includeBinding: IncludeRecyclerviewBinding
    val refreshLayout: SmartRefreshLayout
        get() = includeBinding.refreshLayout

    final override fun G(savedInstanceState: Bundle?) {
        // A null layout throws IllegalArgumentException with this message before anything is
        // bound.
        val layout = requireNotNull(findRefreshLayout()) {
            "\u8bf7\u8c03\u7528 bindIncludeList() \u7ed1\u5b9a\u5206\u9875\u5e03\u5c40 "
        }
        includeBinding = IncludeRecyclerviewBinding.bind(layout)
        refreshLayout.run {
            f(PageListActivityLoadAction(this@BasePageListActivity, 0))
            e(PageListActivityLoadAction(this@BasePageListActivity, 1))
        }
        setupRecyclerView(includeBinding.recyclerView)
        // The first fetch refreshes and saves cache. Results arrive only while the activity is at
        // least started.
        fetchPageData(true, true).a(this, PageListActivityCallback(this, 0))
    }

    abstract fun findRefreshLayout(): SmartRefreshLayout?

    abstract fun fetchPageData(isRefresh: Boolean, isSavedCache: Boolean): MutableLiveData<ResultState<Any?>>

    abstract fun setupRecyclerView(recyclerView: RecyclerView)

    final override fun J() {
        fetchPageData(true, true).a(this, PageListActivityCallback(this, 0))
    }

    fun loadPage(isRefresh: Boolean) {
        // The cache flag is always false here; only isRefresh comes from the caller.
        fetchPageData(isRefresh, false).a(this, PageListActivityCallback(this, 0))
    }
}
