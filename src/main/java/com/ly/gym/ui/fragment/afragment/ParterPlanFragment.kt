/*
 * Shows the partner plan page as a list in a refresh layout. Load more is turned off. The page
 * configuration to request is chosen by pageKey, and its result goes to ParterPlanCallback with
 * type 0.
 */
package com.ly.gym.ui.fragment.afragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.data.vm.PartnerViewModel
import com.ly.gym.databinding.FragmentParterPlanBinding
import com.ly.gym.ui.adapter.PartnerAdapter
import me.hgj.jetpackmvvm.core.data.a

/**
 * 合作规划
 */
class ParterPlanFragment @JvmOverloads constructor(private val showTitleBar: Boolean = true, private val pageKey: String="") :
    BaseFragment<PartnerViewModel, FragmentParterPlanBinding>() {

    lateinit var partnerAdapter: PartnerAdapter

    companion object {}

    override fun getToolbarTitle(): String = getString(R.string.parter_plan)

    override fun hasToolbar(): Boolean = showTitleBar

    override fun getNavigationIcon(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // autoRefresh is started before the adapter is attached, and load more is disabled, so
        // only pull-to-refresh remains.
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setEnableLoadMore(false)
        partnerAdapter = PartnerAdapter()
        val layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = partnerAdapter

        // 未指定时使用合作页配置
        val pageKey = pageKey.ifEmpty { "cooperation_page" }
        viewModel.getPageConfig(pageKey).a(viewLifecycleOwner, ParterPlanCallback(this, 0))
    }

}
