/*
 * Fills a user's share page from the fragment arguments "shareId" and "shareName". initView writes
 * the name, sets up the refresh layout with LookInfoRefreshAction 0 and 1, binds the article list,
 * and then asks for the first page. requestLookInfo sends a SearchPagedRequest for shareId. One
 * ShareResponse carries both the header (user id and rank) and the page of shareArticles, so the
 * header and the list are updated from the same response.
 */
package com.ly.gym.ui.fragment.lookinfo

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.drake.brv.utils.bindingAdapter
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.model.entity.ShareResponse
import com.ly.gym.data.vm.CollectViewModel
import com.ly.gym.data.vm.SearchPagedRequest
import com.ly.gym.data.vm.SearchViewModel
import com.ly.gym.databinding.FragmentLookinfoBinding
import com.ly.gym.ui.adapter.bindArticleList
import com.ly.gym.ui.fragment.collect.CollectStatusHandler
import me.hgj.jetpackmvvm.core.data.FlowRequestDslKt
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.util.e
import me.hgj.jetpackmvvm.ext.util.f
import me.hgj.jetpackmvvm.ext.util.a

/**
 * A user's shared articles (framework demo), reached by toLookInfoFragment(shareId, shareName):
 * the user's points and rank, and the paged list (refresh and load-more by LookInfoRefreshAction),
 * whose hearts collect through serialization b_2(3).
 */
class LookInfoFragment : BaseFragment<SearchViewModel, FragmentLookinfoBinding>() {
    /**
     * viewModels returns a Lazy scoped to this fragment, so this field holds the delegate and not
     * the CollectViewModel itself.
     */
    val collectViewModel = viewModels<CollectViewModel>()

    /**
     * This is read from the arguments on every access; a missing key gives an empty string, and
     * requireArguments throws if the fragment has no arguments at all.
     */
    private val shareId get() = requireArguments().getString("shareId", "")

    fun binding(): FragmentLookinfoBinding = mDatabind

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.shareName.text = requireArguments().getString("shareName", "")
        mDatabind.includeRecyclerview.refreshLayout
            .f { LookInfoRefreshAction(this, 0).invoke() }
            .e { LookInfoRefreshAction(this, 1).invoke() }
        mDatabind.includeRecyclerview.recyclerView.run {
            // The collect hook from b_2(this, 3) is cast unchecked to the Function3 that
            // bindArticleList expects, so a mismatch in parameter types would show only when a
            // row's collect button calls it.
            a()
            @Suppress("UNCHECKED_CAST")
            bindArticleList(
                androidx.navigation.serialization.b_2(this@LookInfoFragment, 3)
                    as Function3<ArticleResponse, Boolean?, CollectStatusHandler, Unit>,
                null,
                0,
            )
        }
        // The first load is a refresh with showLoading set to true; later loads go through the
        // LookInfoRefreshAction objects wired above.
        requestLookInfo(true, true)
    }

    /** Loads the first page when [refresh], else the next one. */
    fun requestLookInfo(refresh: Boolean, showLoading: Boolean) {
        // The request bundles refresh, the view model, showLoading and shareId, with the trailing
        // 1 passed as given. Its result is observed on viewLifecycleOwner, so callbacks are tied
        // to the view and not to the fragment.
        FlowRequestDslKt.a(mViewModel, SearchPagedRequest(refresh, mViewModel, showLoading, shareId, 1)).a(viewLifecycleOwner) {
            // The success data is cast straight to ShareResponse, so any other payload throws
            // ClassCastException here. The rank line is filled from coinInfo.userId and
            // coinInfo.rank through id_rank_format.
            a = { data ->
                val share = data as ShareResponse
                mDatabind.shareInfo.text = getString(R.string.id_rank_format, share.coinInfo.userId.toString(), share.coinInfo.rank)
                share.shareArticles.b(
                    mDatabind.includeRecyclerview.recyclerView.bindingAdapter,
                    mDatabind.includeRecyclerview.refreshLayout,
                    this@LookInfoFragment,
                )
            }
        }
    }
}
