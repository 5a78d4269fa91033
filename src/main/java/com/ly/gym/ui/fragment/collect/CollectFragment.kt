/*
 * Host screen for collected items. It shows two tabs, articles and websites, in a ViewPager2 bound
 * to a magic indicator, under a toolbar whose back action is delegated to a_2.
 */
package com.ly.gym.ui.fragment.collect

import android.os.Bundle
import androidx.camera.core.impl.utils.a_2
import androidx.fragment.app.Fragment
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.ext.bindViewPager2
import com.ly.gym.app.core.ext.init
import com.ly.gym.app.core.ext.setupToolbar
import com.ly.gym.data.vm.CollectViewModel
import com.ly.gym.databinding.FragmentCollectBinding
import me.hgj.jetpackmvvm.ext.util.StatusBarKt

class CollectFragment : BaseFragment<CollectViewModel, FragmentCollectBinding>() {
    /**
     * Lazy because getString needs an attached context. Building the list at construction would
     * throw before the fragment is attached.
     */
    private val titles by lazy{ arrayListOf(getString(R.string.collect_article_tab), getString(R.string.collect_url_tab)) }
    /**
     * The order must match titles: index 0 is the article list and index 1 is the website list.
     */
    private val fragments = arrayListOf<Fragment>(CollectArticleFragment(), CollectUrlFragment())

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarKt.a(binding.includeLayout.toolbar)
        StatusBarKt.a(binding.collectViewpagerLinear)
        binding.collectViewPager.init(this, fragments)
        bindViewPager2(binding.collectMagicIndicator, binding.collectViewPager, titles)

        binding.includeLayout.toolbar.setupToolbar(onBack = { a_2(this, 18)(it) })
    }
}
