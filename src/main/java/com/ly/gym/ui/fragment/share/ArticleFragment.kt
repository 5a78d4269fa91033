/*
 * Supplies the user's shared articles to BasePageListFragment through its hooks. getRootView gives
 * the refresh layout, setRecyclerView prepares the list, and requestData returns the LiveData of
 * one paged request built from isRefresh and showLoading. onInitView adds the toolbar menu after
 * the base setup. e() reloads the list whenever the secondary event fires.
 */
package com.ly.gym.ui.fragment.share

import android.os.Bundle
import androidx.camera.effects.internal.DispatchDelegate
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.RecyclerUtilsKt
import com.ly.gym.R
import com.ly.gym.app.core.base.BasePageListFragment
import com.ly.gym.app.event.EventViewModel
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.vm.PagedViewModelRequest
import com.ly.gym.data.vm.ShareViewModel
import com.ly.gym.databinding.IncludeRecyclerviewBinding
import com.ly.gym.ui.activity.AdapterSetupAction
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultState
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.view.RecyclerViewExtKt

/**
 * The user's own shared articles (framework demo); its menu's add item opens AddArticleFragment
 * (DispatchDelegate), which reports a new share on EventViewModel.secondaryEvent; a row's delete
 * button goes to CollectAdapterHandler(3).
 */
class ArticleFragment : BasePageListFragment<ShareViewModel, IncludeRecyclerviewBinding, ArticleResponse>() {
    override fun hasToolbar(): Boolean = true

    override fun getToolbarTitle(): String = b(R.string.my_shared_articles)

    override fun getRootView(): SmartRefreshLayout = binding.rootView

    override fun onInitView(savedInstanceState: Bundle?) {
        // The base setup runs first, and the toolbar menu is added after it.
        super.onInitView(savedInstanceState)
        toolbarBinding.includeToolbar.toolbar.apply {
            inflateMenu(R.menu.todo_menu)
            setOnMenuItemClickListener(DispatchDelegate(this@ArticleFragment, 0))
        }
    }

    /** An article shared in AddArticleFragment (secondaryEvent) reloads the list. */
    override fun e() {
        // The observer lives as long as the view, and each event calls loadData(true, false)
        // whatever value it carries.
        EventViewModel.secondaryEvent.observe(viewLifecycleOwner) { loadData(true, false) }
    }

    override fun setRecyclerView(recyclerView: RecyclerView) {
        RecyclerViewExtKt.a(recyclerView)
        // Adapter setup is delegated to AdapterSetupAction with this fragment and kind 5.
        RecyclerUtilsKt.b(recyclerView, AdapterSetupAction(this, 5))
    }

    override fun requestData(isRefresh: Boolean, showLoading: Boolean): MutableLiveData<ResultState<Any?>> {
        // The same g() result is both the receiver of the request call and an argument inside
        // PagedViewModelRequest, together with isRefresh, showLoading and the trailing 2.
        val model = g()
        return RequestDslKt.a(model, PagedViewModelRequest(isRefresh, model, showLoading, 2))
    }
}
