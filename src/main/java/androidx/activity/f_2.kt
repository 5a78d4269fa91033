/*
 * Shows or refreshes a permission-reason banner at the top of an Activity, run as a Runnable. It
 * acts only while the request code in value is still a key of
 * EasyPermissionHelper.pendingCallbacks and the Activity is alive. It then looks in the decor view
 * for a TextView with a fixed tag, and either updates that view's text or builds a new one and
 * adds it. Because the tag is fixed, repeated runs reuse one banner instead of stacking new ones.
 */
package androidx.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.ly.gym.R
import com.ly.gym.app.core.util.EasyPermissionHelper

class f_2(
    val value: Int,
    val target: Any?,
    val selector: Int,
    val payload: Any?
) : Runnable {

    /**
     * This fixes selector at 6, though run treats every selector alike because its when has only
     * an else branch.
     */
    constructor(value: Int, target: Activity, payload: String) : this(value, target, 6, payload)

    override fun run() {
        when (selector) {
            else -> {
                // 仅在该请求码仍登记时显示提示
                if (!EasyPermissionHelper.pendingCallbacks.containsKey(value)) return

                val activity = target as Activity
                // A finishing or destroyed Activity gets no banner, so nothing is added to a
                // window that is going away.
                if (activity.isFinishing || activity.isDestroyed) return

                // 获取根布局（DecorView）
                val decorView = activity.window.decorView as? ViewGroup ?: return
                // A null payload is allowed and shows as empty text.
                val reason = payload as String?

                // 查找现有的提示 View，避免重复添加
                var tipView = decorView.findViewWithTag<TextView>("permission_reason_tips_tag")

                if (tipView != null) {
                    // 已存在：直接刷新文案
                    tipView.text = reason
                } else {
                    // Density turns dp into pixels: at density 2.75, 12dp becomes
                    // (12*2.75).toInt() = 33 px and 16dp becomes 44 px.
                    val density = activity.resources.displayMetrics.density

                    // 不存在：构造并注入提示横幅
                    tipView = TextView(activity).apply {
                        tag = "permission_reason_tips_tag"
                        setBackgroundResource(R.drawable.shape_permission_tips_bg)
                        setTextColor(Color.WHITE)
                        typeface = Typeface.DEFAULT_BOLD
                        text = reason
                        textSize = 15f
                        val padV = (12 * density).toInt()  // 上下保持 12dp
                        val padH = (16 * density).toInt()  // 左右保持 16dp
                        setPadding(padH, padV, padH, padV)
                        gravity = Gravity.CENTER_VERTICAL
                        // 半透明黑色阴影
                        setShadowLayer(8f, 0f, 0f, 0x66000000)
                    }
                    // 配置布局居顶并留出与边缘的距离
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.TOP
                        // 左右 12dp，顶边 40dp
                        val marginH = (12 * density).toInt()
                        leftMargin = marginH
                        rightMargin = marginH
                        topMargin = (40 * density).toInt()
                    }
                    // Appended last, the banner draws above the content already in the decor view.
                    decorView.addView(tipView, layoutParams)
                }
            }
        }
    }
}
