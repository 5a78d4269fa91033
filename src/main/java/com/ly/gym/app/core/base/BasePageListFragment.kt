/*
 * Base for fragments showing a paged list in a refresh layout, where subclasses give the root
 * view, set up the recycler view and supply the request. onInitView binds the include layout,
 * attaches PageListFragmentLoadAction indexes 0 and 1, then hands over the recycler view, and
 * loadData feeds results to PageListFragmentCallback.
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
import me.hgj.jetpackmvvm.core.data.obs
import me.hgj.jetpackmvvm.ext.util.e
import me.hgj.jetpackmvvm.ext.util.f

// 第一个泛型为ViewModel类型，第二个为ViewBinding类型，第三个为列表item实体类型
abstract class BasePageListFragment<VM : BaseViewModel, VB : ViewBinding, T> : BaseFragment<VM, VB>() {
    /**
     * Set only in onInitView, and refreshLayout and the callbacks read it, so touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var includeBinding: IncludeRecyclerviewBinding

    // 加载数据
    abstract fun requestData(isRefresh: Boolean, showLoading: Boolean): MutableLiveData<ResultState<Any?>>

    abstract fun getRootView(): SmartRefreshLayout
    abstract fun setRecyclerView(recyclerView: RecyclerView)

    // 初始化列表视图，得到的recyclerView交给子类设置
    override fun onInitView(savedInstanceState: Bundle?) {
        includeBinding = IncludeRecyclerviewBinding.bind(getRootView())
        val layout = refreshLayout
        // Pull-to-refresh reloads the first page and load-more asks for the next one, both without
        // the loading page.
        layout.f(PageListFragmentLoadAction(this, 0))
        // Both actions keep a reference to this fragment.
        layout.e(PageListFragmentLoadAction(this, 1))
        setRecyclerView(includeBinding.recyclerView)
    }

    // 下拉刷新
    final override fun n() {
        loadData(true, true)
    }

    // 重新加载
    final override fun p() {
        loadData(true, true)
    }

    // 请求数据，结果交给PageListFragmentCallback处理
    fun loadData(isRefresh: Boolean, isShowLoading: Boolean) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and
        // callback case 0 expects an ApiResultObserver and installs cases 1 and 2 on it.
        requestData(isRefresh, isShowLoading)
            .obs(viewLifecycleOwner, PageListFragmentCallback(this, 0))
    }

    val refreshLayout: SmartRefreshLayout
        get() = includeBinding.refreshLayout
}
