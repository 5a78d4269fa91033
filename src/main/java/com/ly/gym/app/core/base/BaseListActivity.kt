package com.ly.gym.app.core.base

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ly.gym.databinding.IncludeRecyclerviewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.data.ResultState
import me.hgj.jetpackmvvm.core.data.ResultStateKt
import me.hgj.jetpackmvvm.ext.util.f

/**
 * An activity showing one whole (unpaged) list: the list is bound from a refresh layout inside the
 * subclass's binding; pull-to-refresh and retry load it again, and ListActivityCallback shows it.
 */
abstract class BaseListActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    lateinit var includeBinding: IncludeRecyclerviewBinding
    val refreshLayout: SmartRefreshLayout
        get() = includeBinding.refreshLayout

    final override fun G(savedInstanceState: Bundle?) {
        includeBinding = IncludeRecyclerviewBinding.bind(findRefreshLayout())
        refreshLayout.run {
            f { loadList() }
            setEnableLoadMore(false)
        }
        setupRecyclerView(includeBinding.recyclerView)
        loadList()
    }

    abstract fun findRefreshLayout(): SmartRefreshLayout

    abstract fun setupRecyclerView(recyclerView: RecyclerView)

    /** The request for the whole list (an ArrayList on success). */
    abstract fun requestList(isRefresh: Boolean, isSavedCache: Boolean): MutableLiveData<ResultState<Any?>>

    final override fun J() {
        loadList()
    }

    fun loadList() {
        ResultStateKt.a(requestList(true, false), this, ListActivityCallback(this, 0))
    }
}
