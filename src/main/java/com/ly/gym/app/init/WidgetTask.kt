/*
 * Registers global SmartRefreshLayout defaults: no load-more when content does not fill the view,
 * a classic header and a gray ball-pulse footer. It also assembles a LoadSir.Builder from error,
 * empty and custom loading callbacks plus the SuccessCallback class, then stores the builder on
 * LoadSir.a(). a() and b() both return false.
 */
package com.ly.gym.app.init

import android.graphics.Color
import com.ly.gym.app.core.widget.loadCallBack.LoadingCallback
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.core.init.BaseInitTask
import me.hgj.jetpackmvvm.widget.loadsir.callback.SuccessCallback
import me.hgj.jetpackmvvm.widget.loadsir.core.LoadSir
import me.hgj.jetpackmvvm.widget.state.BaseEmptyCallback
import me.hgj.jetpackmvvm.widget.state.BaseErrorCallback

class WidgetTask : BaseInitTask() {
    override val name: String
        get() = "WidgetTask"

    override fun c() {
        //全局默认设置
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableLoadMoreWhenContentNotFull(false)
        }
        //初始化全局的 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context).apply {
                // A finish duration of 0 removes any pause after refresh completes. Titles use
                // text size 12f, and the last-refresh time is shown with a 2f top margin.
                setFinishDuration(0)
                setTextSizeTitle(12f)
                setTextTimeMarginTop(2f)
                setEnableLastTime(true)
            }
        } //设置全局的 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            BallPulseFooter(context).setAnimatingColor(Color.GRAY)
        }

        //初始化 LoadService
        val builder = LoadSir.Builder()
        val errorCallback = BaseErrorCallback()
        // Each callback instance is both added to builder.a and assigned to its own builder field,
        // so the same object fills both roles.
        builder.a.add(errorCallback)
        builder.c = errorCallback
        val emptyCallback = BaseEmptyCallback()
        builder.a.add(emptyCallback)
        builder.b = emptyCallback
        val loadingCallback = LoadingCallback()//注册自定义加载中页面
        builder.a.add(loadingCallback)
        builder.d = loadingCallback
        builder.f = SuccessCallback::class.java
        LoadSir.a().a = builder
    }

    override fun a(): Boolean = false

    override fun b(): Boolean = false
}
