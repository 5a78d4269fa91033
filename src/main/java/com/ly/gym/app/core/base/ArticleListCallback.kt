/*
 * Handles an article list fragment's results, with caseIndex choosing both the branch and the
 * argument type; a null or mismatched argument throws at the cast. Case 0 fills a result observer
 * with two sibling callbacks for the same owner, indexes 3 and 4, so paged data and load status
 * both end up on owner.r()'s views.
 */
package com.ly.gym.app.core.base

import com.drake.brv.utils.bindingAdapter
import com.ly.gym.data.model.entity.ApiPagerResponse
import com.ly.gym.data.model.entity.UserInfo
import com.zhpan.bannerview.BannerViewPager
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b

// 文章列表Fragment的回调，caseIndex区分不同的处理
class ArticleListCallback(
    val owner: BaseArticleListFragment<*, *>,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (caseIndex) {
            0 -> (data as ApiResultObserver<Any?>).run {
                a = ArticleListCallback(owner, 3)
                b = ArticleListCallback(owner, 4)
            }
            1 -> (data as UserInfo).run {
                // 用现有数据重新设置列表
                val recyclerView = owner.r().recyclerView
                val models = recyclerView.bindingAdapter.q
                // Falls back to a new empty ArrayList when q is null.
                recyclerView.bindingAdapter.k(models ?: ArrayList<Any?>())
            }
            2 -> {
                val pager = data as BannerViewPager<*>
                val lifecycle = owner.lifecycle
                // The pager must be a LifecycleObserver for this call to compile.
                lifecycle.addObserver(pager)
                pager.t = lifecycle
            }
            3 -> (data as ApiPagerResponse<*>).b(
                owner.r().recyclerView.bindingAdapter,
                owner.r().refreshLayout,
                owner
            )
            else -> (data as LoadStatusEntity).a(owner.r().refreshLayout)
        }
    }
}
