/*
 * Builds the search screen: a toolbar holding an expanded SearchView, a flow-layout list of hot
 * terms loaded through the view model, and a history list whose models are set from
 * viewModel.lazyInstance.value. A submitted query, a tapped hot tag and a tapped history row all
 * take the same path: saveSearchHistory moves the term to the front of that history list, stores a
 * copy in CacheConfig.historyCacheData and refreshes the history adapter, then navigation opens
 * the result screen with the term as its argument.
 */
package com.ly.gym.ui.fragment.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.ext.findNavController
import com.ly.gym.app.core.ext.setupToolbar
import com.ly.gym.data.model.CacheConfig
import com.ly.gym.data.model.entity.SearchResponse
import com.ly.gym.data.vm.CommonRequest
import com.ly.gym.data.vm.SearchViewModel
import com.ly.gym.databinding.FragmentSearchBinding
import com.ly.gym.ui.activity.ErrorToastAndBindDispatcher
import com.ly.gym.ui.fragment.collect.CollectAdapterHandler
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.core.data.obs
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.view.a
import me.hgj.jetpackmvvm.ext.view.DialogExtKt

/**
 * 描述　: 搜索
 */
class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // 1. 设置 Toolbar
        val toolbar = toolbarBinding.includeToolbar.toolbar
        // The toolbar becomes the activity's action bar so the MenuProvider below inflates its
        // menu into it; onDestroy sets the action bar back to null.
        mActivity.setSupportActionBar(toolbar)
        toolbar.setupToolbar(
            onBack = { findNavController().navigateUp() }
        )

        // 2. Menu
        val menuHost: MenuHost = requireActivity()
        // Passing viewLifecycleOwner ties the provider to this fragment's view lifecycle rather
        // than the fragment's own lifecycle.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // add menu items here
                menuInflater.inflate(R.menu.menu_search, menu)

                val searchItem = menu.findItem(R.id.action_search) // SearchView
                // With the as? cast, a missing item or an action view that is not a SearchView
                // leaves searchView null, and the whole setup block below is skipped.
                val searchView: SearchView? = searchItem?.actionView as? SearchView

                searchView?.let {
                    // 让 SearchView 尽可能占满
                    it.maxWidth = Int.MAX_VALUE
                    // 让 SearchView 展开时变成搜索框, 而不是图标
                    it.onActionViewExpanded()

                    it.queryHint = getString(R.string.search_hint)
                    it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        // Null or blank queries are ignored, but focus is still cleared and true
                        // is returned either way, so the SearchView's own submit handling never
                        // runs.
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            query?.takeIf {
                                it.isNotBlank()
                            }?.let {
                                saveSearchHistory(it)
                                // 搜索
                                findNavController().navigate(
                                    SearchFragmentDirections.toSearchResultFragment(it)
                                )
                            }
                            // 清空焦点并收起键盘
                            it.clearFocus()
                            return true
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            // Returning false leaves text changes to the SearchView's default
                            // handling; typing alone starts no search.
                            return false
                        }
                    })

                    it.isSubmitButtonEnabled = true

                    // 设置搜索按钮图标
                    val searchButton = it.findViewById<ImageView?>(androidx.appcompat.R.id.search_go_btn)
                    // Looks up appcompat's submit button by its id; if the lookup returns null,
                    // the default icon stays.
                    searchButton?.setImageResource(R.drawable.ic_search)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // called when one of the menu items is clicked
                return false
            }

            // 在 DESTROY 时会自动调用 removeMenuProvider
        }, viewLifecycleOwner)

        // 3. 热搜列表
        binding.searchHotRv.apply {
            // FlexboxLayoutManager: 流式布局, 类似于 FlowLayout
            layoutManager = FlexboxLayoutManager(context).apply {
                // ROW places the tags horizontally, one after another.
                flexDirection = FlexDirection.ROW
            }
            setup {
                addType<SearchResponse>(R.layout.flow_layout)
                e = ErrorToastAndBindDispatcher(23)
                // 点击事件
                onClick(R.id.flow_tag) {
                    // A tapped tag is handled like a typed query: its name is recorded in history,
                    // then the result screen opens.
                    getModel<SearchResponse>().name.let {
                        saveSearchHistory(it)
                        // 搜索
                        findNavController().navigate(
                            SearchFragmentDirections.toSearchResultFragment(it)
                        )
                    }
                }
            }
        }

        // 4. 历史搜索列表
        binding.searchHistoryRv.apply {
            a()
            // The models set at the end of this block come from viewModel.lazyInstance.value, the
            // same source saveSearchHistory reads and edits.
            setup {
                addType<String>(R.layout.item_history)
                e = ErrorToastAndBindDispatcher(24)
                // 删除历史项
                onClick(R.id.item_history_del, block = CollectAdapterHandler(this, this@SearchFragment))
                onClick(R.id.history_root) {
                    getModel<String>().let {
                        saveSearchHistory(it)
                        // 搜索
                        findNavController().navigate(
                            SearchFragmentDirections.toSearchResultFragment(it)
                        )
                    }
                }
            }.models = viewModel.lazyInstance.value
        }
    }

    override fun initListener() {
        binding.searchClear.a {
            DialogExtKt.b(
                this@SearchFragment,
                message = R.string.confirm_clear_history.b(),
                positiveText = R.string.clear_history.b(),
                negativeText = R.string.cancel.b(),
                positiveAction = {
                    lifecycleScope.launch {
                        // The cache removal runs in a coroutine, while the list is cleared and
                        // redrawn at once without waiting for it.
                        CacheConfig.removeSearchHistory()
                    }
                    binding.searchHistoryRv.mutable.clear()
                    binding.searchHistoryRv.bindingAdapter.notifyDataSetChanged()
                }
            )
        }
    }

    /**
     * Hot terms are requested here rather than in initView, so the fetch follows the base class's
     * lazy-load timing.
     */
    override fun lazyLoad() {
        // 获取服务器返回的热搜数据
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the action bar set in initView so the activity does not keep this fragment's
        // toolbar after it is destroyed.
        mActivity.setSupportActionBar(null)
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    fun getScrollTarget(): View? {
        return binding.searchHotRv
    }

    /**
     * A term already present is removed and reinserted at index 0, which moves it to the front and
     * keeps the size. A new term first evicts the last entry when the list holds 10 or more, so
     * this method never grows it past 10. Example: with a..j stored, saving k drops j and gives
     * [k, a..i]; saving c gives [c, a, b, d..j].
     */
    fun saveSearchHistory(keyStr: String) {

        // 1. 更新数据源
        val mutableData = viewModel.lazyInstance.value
        if (mutableData.contains(keyStr)) {
            mutableData.remove(keyStr)
        } else {
            if (mutableData.size >= 10) {
                mutableData.removeAt(mutableData.size - 1) // 移除第 10 个
            }
        }
        mutableData.add(0, keyStr) // 插入到列表头部

        // 2. 保存数据源到缓存
        CacheConfig.historyCacheData = viewModel.lazyInstance.value.toList()
        binding.searchHistoryRv.bindingAdapter.notifyDataSetChanged()
    }

    //请求热词
    fun requestData() {
        // Tied to viewLifecycleOwner; the block assigned to a puts the returned list into the
        // hot-term adapter as its models.
        viewModel.a(CommonRequest(4)).obs(viewLifecycleOwner) {
            a = { list ->
                // 显示热搜内容
                binding.searchHotRv.bindingAdapter.models = list as List<Any?>?
            }
        }
    }

}
