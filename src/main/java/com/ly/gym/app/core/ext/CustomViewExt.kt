/*
 * Wires view helpers. bindViewPager2 builds a MagicIndicator CommonNavigator with one title per
 * string and keeps it in step with a ViewPager2. ViewPager2.init serves a fixed fragment list, and
 * setupToolbar fills a Toolbar whose layout holds toolbar_title and rlBack views. In
 * bindViewPager2, taps go from a title to the pager, and pager events come back to the indicator
 * through a registered page callback.
 */
package com.ly.gym.app.core.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.widget.viewpager.ScaleTransitionPagerTitleView
import me.hgj.jetpackmvvm.core.JetpackMvvmKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

fun bindViewPager2(indicator: MagicIndicator, pager: ViewPager2, mStringList: ArrayList<String>) {
    //Tab切换回调（默认不做处理）
    val tabAction: (Int) -> Unit = {}

    val commonNavigator =
        CommonNavigator(JetpackMvvmKt.a())
    commonNavigator.adapter = object : CommonNavigatorAdapter() {

        // The tab count equals the string count, so an empty list gives no tabs.
        override fun a(): Int = mStringList.size

        //配置指示器
        override fun b(context: Context): LinePagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed lineWidth set below instead of matching the
            // title width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.a(JetpackMvvmKt.a(), 3.0)
                .toFloat()
            indicator.lineWidth = UIUtil.a(JetpackMvvmKt.a(), 30.0)
                .toFloat()
            indicator.roundRadius = UIUtil.a(JetpackMvvmKt.a(), 6.0)
                .toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            // A single color is given, so the line is white under every tab.
            indicator.setColors(Color.WHITE)
            return indicator
        }

        //配置每个Tab
        override fun c(index: Int, context: Context): ScaleTransitionPagerTitleView {
            val commonPagerTitleView =
                ScaleTransitionPagerTitleView(
                    JetpackMvvmKt.a()
                )
            commonPagerTitleView.text = CommonExtKt.c(mStringList[index])
            commonPagerTitleView.textSize = 17.0f
            commonPagerTitleView.normalColor = Color.WHITE
            // Normal and selected colors are both white, so the text color does not mark the
            // selected tab.
            commonPagerTitleView.selectedColor = Color.WHITE
            commonPagerTitleView.setOnClickListener {
                // Setting currentItem moves the pager, and the page callback below then updates
                // the indicator.
                pager.currentItem = index
                tabAction.invoke(index)
            }
            return commonPagerTitleView
        }
    }
    indicator.setNavigator(commonNavigator)
    //最后再把MagicIndicator和viewPager绑定ViewPager2.OnPageChangeCallback()
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Each pager event is passed to indicator.d only when it is non-null; otherwise the
            // event is dropped.
            indicator.d?.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            indicator.d?.onPageScrolled(
                position, positionOffset, positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator.d?.onPageSelected(position)
            tabAction.invoke(position)
        }
    })

}

fun ViewPager2.init(fragment: BaseFragment<*, *>, fragments: ArrayList<Fragment>) {
    //是否可以滑动
    isUserInputEnabled = true
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment {
            // Hands back the list's own instance for each position, so the order and size of the
            // list define the pages.
            return fragments[position]
        }
    }
}




/**
 * 设置Toolbar
 */
fun Toolbar.setupToolbar(
    //标题
    titleStr: String = "",
    //图标
    navigationIcon: Int = R.drawable.ic_back_black,
    //颜色背景
    toolbarColor: Int = R.color.white,
    //执行逻辑
    onBack: ((Toolbar) -> Unit)
) {
    //设置 标题
    this.title = CommonExtKt.c(titleStr)
    //设置背景颜色
    this.setBackgroundResource(toolbarColor)
    // toolbar_title and rlBack must exist in this toolbar's layout; a missing view fails when it
    // is assigned to the non-null type.
    val toolbar_title:TextView = findViewById(R.id.toolbar_title)
    toolbar_title.apply {
        if(titleStr.isEmpty())this.setText("")
        else this.setText(titleStr)
    }
    val rlBack:RelativeLayout = findViewById(R.id.rlBack)
    rlBack.apply {
        // navigationIcon is only compared with zero here: 0 hides the back area and any other
        // value shows it.
        if(navigationIcon == 0)this.visibility =View.GONE else this.visibility = View.VISIBLE
    }

    //导航监听
    rlBack.setOnClickListener {
        // onBack receives this Toolbar.
        onBack.invoke(this)}
}
