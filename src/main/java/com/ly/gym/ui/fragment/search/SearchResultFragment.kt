/*
 * Shows the articles found for one search term. The term is read from the fragment arguments, used
 * as the toolbar title, and passed into each paged request that the base article-list class asks
 * for through requestArticles.
 */
package com.ly.gym.ui.fragment.search

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ly.gym.app.core.base.BaseArticleListFragment
import com.ly.gym.app.core.ext.findNavController
import com.ly.gym.app.core.ext.setupToolbar
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.vm.SearchPagedRequest
import com.ly.gym.data.vm.SearchViewModel
import me.hgj.jetpackmvvm.core.data.ResultState
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.intent.bundle

/**
 * 描述　: 显示搜索结果
 */
class SearchResultFragment : BaseArticleListFragment<SearchViewModel, ArticleResponse>() {

    // 从 arguments 中按属性名读取搜索关键字
    private var searchKey: String by bundle()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Toolbar 标题/回退
        val toolbar = toolbarBinding.includeToolbar.toolbar
        toolbar.setupToolbar(titleStr = searchKey) {
            findNavController().navigateUp()
        }
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    /**
     * refresh and showLoading are passed through from the base class unchanged; only key and mode
     * are set here, and the key stays the same for the fragment's life.
     */
    override fun requestArticles(refresh: Boolean, showLoading: Boolean): MutableLiveData<ResultState<Any?>> {
        // 搜索结果文章列表
        return viewModel.a(
            SearchPagedRequest(
                refresh = refresh,
                viewModel = viewModel,
                showLoading = showLoading,
                key = searchKey,
                mode = 0
            )
        )
    }
}
