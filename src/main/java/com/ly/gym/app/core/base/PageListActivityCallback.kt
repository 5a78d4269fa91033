/*
 * Routes paged request results into a BasePageListActivity's views, chosen by caseIndex. Case 0
 * installs cases 1 and 2 on the observer, so an ApiPagerResponse and a LoadStatusEntity both reach
 * the activity's adapter and refreshLayout.
 */
package com.ly.gym.app.core.base

import com.drake.brv.utils.bindingAdapter
import com.ly.gym.data.model.entity.ApiPagerResponse
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b

// 分页列表Activity的请求回调，caseIndex区分观察者配置、成功和失败
class PageListActivityCallback(
    val owner: BasePageListActivity<*, *, *>,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (caseIndex) {
            0 -> (data as ApiResultObserver<Any?>).run {
                a = PageListActivityCallback(owner, 1)
                b = PageListActivityCallback(owner, 2)
            }
            // A null or mismatched page result throws at this cast.
            1 -> (data as ApiPagerResponse<*>).run {
                b(owner.includeBinding.recyclerView.bindingAdapter, owner.refreshLayout, owner)
            }
            else -> (data as LoadStatusEntity).run {
                // Any index other than 0 and 1 lands here.
                a(owner.refreshLayout)
            }
        }
    }
}
