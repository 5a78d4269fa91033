/*
 * Handles a collect-button click on an article row that carries an origin id. It sends both the
 * item id and originId in a StringPairRequest through the fragment's view model. It then observes
 * the result with a CollectResultObserverFactory tagged 0, which gets the adapter, holder, bean
 * and button.
 */
package com.ly.gym.ui.fragment.collect

import com.drake.brv.BindingAdapter
import com.ly.gym.app.core.widget.customview.CollectView
import com.ly.gym.data.model.entity.CollectResponse
import com.ly.gym.data.vm.StringPairRequest
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultStateKt

class ArticleCollectWithOriginListener(
    private val viewHolder: BindingAdapter.BindingViewHolder,
    private val fragment: CollectArticleFragment,
    private val adapter: BindingAdapter
) : CollectView.OnCollectViewClickListener {

    override fun onCollect(collectView: CollectView?) {
        val bean = viewHolder.d<CollectResponse>()
        val viewModel = fragment.g()

        val data = RequestDslKt.a(viewModel, StringPairRequest(bean.id, bean.originId, 1))
        ResultStateKt.a(data, fragment, CollectResultObserverFactory(adapter, viewHolder, fragment, bean, collectView, 0))
    }
}
