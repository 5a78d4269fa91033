/*
 * Shows an article list in the shared recycler-and-refresh layout and keeps a fragment-scoped
 * CollectViewModel. The constructor prepares that view model lazily and hands it to d on the first
 * onStart. j attaches the load actions, a vertical divider and the article binding. Reloads from
 * n, p and the two LiveData observers all go through loadData, which gets LiveData from the
 * subclass's requestArticles and observes it for as long as the view lives.
 */
package com.ly.gym.app.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.app.event.EventViewModel
import com.ly.gym.data.vm.CollectViewModel
import com.ly.gym.databinding.IncludeRecyclerviewBinding
import com.ly.gym.ui.adapter.bindArticleList
import me.hgj.jetpackmvvm.base.ui.BaseVmFragment
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import androidx.navigation.serialization.b_2
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.ui.fragment.collect.CollectStatusHandler
import me.hgj.jetpackmvvm.core.data.ResultState
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.e
import me.hgj.jetpackmvvm.ext.util.f
import me.hgj.jetpackmvvm.ext.view.a
import me.hgj.jetpackmvvm.util.decoration.DefaultDecoration
import me.hgj.jetpackmvvm.util.decoration.DividerOrientation

abstract class BaseArticleListFragment<VM : BaseViewModel, T> : BaseFragment<VM, IncludeRecyclerviewBinding>() {
    // Fragment 作用域的 CollectViewModel，首次 onStart 时交给 Fragment 处理
    val collectViewModel: Lazy<CollectViewModel>

    init {
        val ownerProducer: () -> BaseVmFragment<*> = { this }
        // The owner is looked up only when the store, extras or factory is first read, with no
        // locking. So the ViewModelStore is not touched while the fragment is still being
        // constructed and has no host.
        val storeOwner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // Extras and factory come from the owner when it offers defaults; otherwise empty extras
        // and this fragment's default factory are used.
        val viewModelLazy = createViewModelLazy(
            CollectViewModel::class,
            { storeOwner.value.viewModelStore },
            {
                (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
        // The observer runs once. On the first onStart it reads the lazy, which creates or fetches
        // the view model, and passes it to d. It then unregisters itself, so later starts do
        // nothing.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                this@BaseArticleListFragment.d(viewModelLazy.value)
                this@BaseArticleListFragment.lifecycle.removeObserver(this)
            }
        })
        collectViewModel = viewModelLazy
    }

    override fun j(savedInstanceState: Bundle?) {
        r().refreshLayout.run {
            // Pull-to-refresh passes isRefresh=true and load-more passes false. Neither saves cache.
            f(ArticleListLoadAction(this@BaseArticleListFragment, 0))
            e(ArticleListLoadAction(this@BaseArticleListFragment, 1))
        }
        r().recyclerView.run {
            a()
            val decoration = DefaultDecoration(context)
            decoration.d = DividerOrientation.VERTICAL
            decoration.b = true
            decoration.c = true
            decoration.a()
            addItemDecoration(decoration)
            // The cast is unchecked, so the declared callback signature is not checked when it is
            // passed.
            @Suppress("UNCHECKED_CAST")
            bindArticleList(b_2(this@BaseArticleListFragment, 1) as Function3<ArticleResponse, Boolean?, CollectStatusHandler, Unit>, null, 0)
        }
    }

    final override fun n() {
        loadData(isRefresh = true, true)
    }

    final override fun p() {
        loadData(isRefresh = true, true)
    }

    final override fun e() {
        // LiveData hands its current value to a new observer once the owner starts, so each
        // observer may trigger a reload soon after setup and again on every later emission. Both
        // are removed when the view is destroyed.
        EventViewModel.primaryEvent.observe(viewLifecycleOwner) { loadData(isRefresh = true, true) }
        UserManager.userInfoLiveData.observe(viewLifecycleOwner) { loadData(isRefresh = true, true) }
    }

    abstract fun requestArticles(isRefresh: Boolean, isCache: Boolean): MutableLiveData<ResultState<Any?>>

    fun loadData(isRefresh: Boolean, isSavedCache: Boolean) {
        // Results are delivered to ArticleListCallback only while the view lifecycle is active.
        requestArticles(isRefresh, isSavedCache).a(viewLifecycleOwner, ArticleListCallback(this, 0))
    }

    final override fun q(inflater: LayoutInflater, container: ViewGroup?): IncludeRecyclerviewBinding {
        return IncludeRecyclerviewBinding.inflate(inflater, container, false)
    }
}
