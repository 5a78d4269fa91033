/*
 * Routes list request results into a BaseListFragment's views, chosen by caseIndex. Case 0
 * installs cases 1 and 2 on the observer, so an ArrayList result and a LoadStatusEntity both reach
 * the fragment's adapter and refreshLayout.
 */
package com.ly.gym.app.core.base

import com.drake.brv.utils.bindingAdapter
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.d

// 列表Fragment的请求回调，caseIndex区分观察者配置、成功和失败
class ListFragmentCallback(
    val owner: BaseListFragment<*, *, *>,
    val caseIndex: Int
) : Function1<Any?, Unit>{
    override fun invoke(data: Any?) {
        when(caseIndex){
            0 -> (data as ApiResultObserver<Any?>).run {
                a = ListFragmentCallback(owner, 1)
                b = ListFragmentCallback(owner, 2)
            }
            // A null or non-ArrayList result throws at this cast.
            1 -> (data as ArrayList<*>).run {
                // 加载数据
                // 数据和视图绑定
                d(owner.includeBinding.recyclerView.bindingAdapter, owner.refreshLayout, owner)
            }
            else -> (data as LoadStatusEntity).run {
                // Any index other than 0 and 1 lands here.
                a(owner.refreshLayout)
            }
        }
    }
}
