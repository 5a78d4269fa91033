/*
 * Pager tab title that, on top of its parent's transition handling, scales both axes linearly
 * between minScale and full size as a tab is entered or left.
 */
package com.ly.gym.app.core.widget.viewpager

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var minScale = 0.8f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight) // 实现颜色渐变
        // With minScale 0.8 and enterPercent 0.5, the scale is 0.8 + 0.2 × 0.5 = 0.9; at 1 the
        // title reaches full size.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight) // 实现颜色渐变
        // This mirrors onEnter: leavePercent 0 keeps 1.0 and 1 shrinks the title to minScale.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }
}
