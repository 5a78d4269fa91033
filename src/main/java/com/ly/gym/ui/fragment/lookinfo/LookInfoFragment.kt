package com.ly.gym.ui.fragment.lookinfo

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.data.vm.CollectViewModel
import com.ly.gym.data.vm.SearchPagedRequest
import com.ly.gym.data.vm.SearchViewModel
import com.ly.gym.databinding.FragmentLookinfoBinding
import me.hgj.jetpackmvvm.core.data.FlowRequestDslKt

/**
 * A user's shared articles (framework demo), reached by toLookInfoFragment(shareId, shareName).
 */
class LookInfoFragment : BaseFragment<SearchViewModel, FragmentLookinfoBinding>() {
    val collectViewModel = viewModels<CollectViewModel>()

    private val shareId get() = requireArguments().getString("shareId", "")

    fun binding(): FragmentLookinfoBinding = mDatabind

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.shareName.text = requireArguments().getString("shareName", "")
        requestLookInfo(true, true)
    }

    /** Loads the first page when [refresh], else the next one. */
    fun requestLookInfo(refresh: Boolean, showLoading: Boolean) {
        FlowRequestDslKt.a(mViewModel, SearchPagedRequest(refresh, mViewModel, showLoading, shareId, 1))
    }
}
