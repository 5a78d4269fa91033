/*
 * Shows the member-card pages from CardPagerAdapter in a ViewPager2 that is linked to a TabLayout
 * through TabLayoutMediator. initView sets edge-to-edge bars and calls initViewPager, which sets
 * the adapter and then calls setupTabLayout. Once the mediator has built the tabs, each tab gets a
 * custom view with a title and an indicator image, and tab 0 is styled as selected. From then on,
 * the selection listener restyles tabs through updateTabStyle.
 */
package com.ly.gym.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.Constants
import com.ly.gym.databinding.ActivityMyVipCardBinding
import com.ly.gym.ui.adapter.CardPagerAdapter
import com.tencent.map.geolocation.TencentLocation
import androidx.camera.effects.internal.DispatchDelegate
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.CommonExtKt

class MyVipCardActivity : BaseActivity<BaseViewModel, ActivityMyVipCardBinding>() {

    private val title6 = CommonExtKt.b(R.string.my_membeer_card)
    override fun isImmersive() = true
    override val toolbarTitle: String
        get() = title6

    private val TAG = "MyVipCardActivity"

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Restyles one tab's custom view: a black title, a visible indicator and bold text when
         * selected; a gray title, a hidden indicator and normal weight otherwise. A tab without a
         * custom view, or one missing either child, is skipped by the null-safe calls. The
         * activity serves only as the Context for colors.
         */
        private fun updateTabStyle(activity: MyVipCardActivity, tab: TabLayout.Tab, isSelected: Boolean) {
            val customView: View? = tab.customView
            val titleText = customView?.findViewById<TextView?>(R.id.tvTabTitle)
            val indicator = customView?.findViewById<ImageView?>(R.id.imgIndicator)

            titleText?.setTextColor(
                ContextCompat.getColor(activity, if (isSelected) R.color.black else R.color.text_gray)
            )
            indicator?.visibility = if (isSelected) View.VISIBLE else View.GONE
            // The new typeface is derived from the current one, so only the weight changes.
            titleText?.setTypeface(Typeface.create(titleText.getTypeface(), if (isSelected) Typeface.BOLD else Typeface.NORMAL))
        }
    }

    lateinit var pagerAdapter: CardPagerAdapter

    override fun initView(bundle: Bundle?) {
        // SystemBarStyle.auto takes a light and a dark scrim; both are colorPrimary, so the
        // navigation bar uses that color in either theme.
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                CommonExtKt.a(me.hgj.jetpackmvvm.R.color.colorPrimary),
                CommonExtKt.a(me.hgj.jetpackmvvm.R.color.colorPrimary)
            )
        )
        val location: TencentLocation? = Constants.currentLocation

        // 初始化ViewPager2 + TabLayout
        initViewPager()

    }

    private fun initViewPager() {
        Log.d(TAG, "------>$TAG--initViewPager")

        pagerAdapter = CardPagerAdapter(this)
        // The adapter must be set before setupTabLayout, because attaching the mediator builds the
        // tabs from it. The page limit below must be at least 1, so titles must not be empty; with
        // 3 titles, all 3 pages stay created.
        L().viewPager.adapter = pagerAdapter
        // 缓存数量与页数一致
        L().viewPager.offscreenPageLimit = pagerAdapter.titles.size

        setupTabLayout()
    }

    private fun setupTabLayout() {
        // attach() creates one tab per adapter page, so the loop sees the final tab count;
        // DispatchDelegate(this, 0) is passed as the tab configuration strategy.
        TabLayoutMediator(L().tabLayout, L().viewPager, DispatchDelegate(this, 0)).attach()
        for (i in 0 until L().tabLayout.tabCount) {
            L().tabLayout.getTabAt(i)?.let { tab ->
                // 加载自定义布局
                val customView = LayoutInflater.from(this).inflate(R.layout.layout_tab_item, null)

                // 设置标题
                val titleText = customView.findViewById<TextView>(R.id.tvTabTitle)
                val indicator = customView.findViewById<ImageView>(R.id.imgIndicator)

                // titles is indexed by tab position, so it needs at least as many entries as the
                // adapter has pages.
                titleText.text = pagerAdapter.titles[i]

                // 初始化状态（选中第一个）
                if (i == 0) {
                    // Tab 0 is styled by hand because the listener is added only after tab 0 is
                    // already selected, so it never fires for that first selection.
                    indicator.visibility = View.VISIBLE
                    titleText.setTextColor(ContextCompat.getColor(this, R.color.black))
                } else {
                    indicator.visibility = View.GONE
                    titleText.setTextColor(ContextCompat.getColor(this, R.color.text_gray))
                }

                // Replaces the tab's default view; updateTabStyle later finds tvTabTitle and
                // imgIndicator inside it.
                tab.customView = customView
            }
        }
        // Tab点击监听
        L().tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabStyle(this@MyVipCardActivity,  tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabStyle(this@MyVipCardActivity,  tab, false)
                }

                // Reselecting a tab leaves its style unchanged.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        )

        // Passes drawable resource 0 instead of a drawable; each custom view's imgIndicator marks
        // the selected tab.
        L().tabLayout.setSelectedTabIndicator(0)
    }

}
