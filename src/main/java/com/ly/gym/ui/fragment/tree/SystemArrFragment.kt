/*
 * Shows a toolbar titled with the passed SystemResponse's name, and a ViewPager2 holding one
 * SystemChildFragment per child with tabs labelled by the child names. initView only sets up the
 * toolbar and left-aligns the pager. The pages and tabs are built later in lazyLoad, which finally
 * jumps straight to the page given by the index argument.
 */
package com.ly.gym.ui.fragment.tree

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.ext.bindViewPager2
import com.ly.gym.app.core.ext.init
import com.ly.gym.app.core.ext.setupToolbar
import com.ly.gym.data.model.entity.SystemResponse
import com.ly.gym.data.vm.TreeViewModel
import com.ly.gym.databinding.FragmentSystemBinding
import me.hgj.jetpackmvvm.ext.util.intent.bundle

/**
 * 描述　:app目录层级
 */
class SystemArrFragment : BaseFragment<TreeViewModel, FragmentSystemBinding>() {

    // 参数按属性名从 arguments 中读取
    private val data by bundle<SystemResponse>()

    /**
     * Read from arguments with default 0, which selects the first tab when no index was passed.
     */
    private val index by bundle(0)

    /**
     * Filled in lazyLoad in the same order as data.children, so page i always matches tab title i.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun hasToolbar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        toolbarBinding.includeToolbar.toolbar.setupToolbar(data.name) { findNavController().navigateUp() }
        setupViewPager2()
    }

    private fun setupViewPager2() {
        //viewpager2 改为左对齐
        val mVpTabParams = binding.includeViewpager.viewPager.layoutParams as LinearLayout.LayoutParams
        // The cast needs the pager's parent to be a LinearLayout; any other parent makes it throw
        // ClassCastException.
        mVpTabParams.gravity = Gravity.START or Gravity.LEFT
    }

    override fun lazyLoad() {
        // Each child's id becomes the cid argument of its page.
        data.children.forEach {
            fragments.add(SystemChildFragment.newInstance(it.id))
        }
        binding.includeViewpager.viewPager.init(this, fragments)
        bindViewPager2(
            binding.includeViewpager.magicIndicator,
            binding.includeViewpager.viewPager,
            ArrayList(data.children.map { it.name }))
        // Passing false jumps to the page without a scroll animation.
        binding.includeViewpager.viewPager.setCurrentItem(index, false)

    }

}
