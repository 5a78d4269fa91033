/*
 * Handles a collect-button click on an article row. It reads the row's CollectResponse and sends a
 * ViewModelRequestAction with the item id and 3 through the fragment's view model. It then
 * observes the result with a CollectResultObserverFactory tagged 1, which gets the adapter,
 * holder, bean and button.
 */
package com.ly.gym.ui.fragment.collect

import com.drake.brv.BindingAdapter
import com.ly.gym.app.core.widget.customview.CollectView
import com.ly.gym.data.model.entity.CollectResponse
import com.ly.gym.data.vm.ViewModelRequestAction
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultStateKt

class ArticleCollectListener(
    private val viewHolder: BindingAdapter.BindingViewHolder,
    private val fragment: CollectArticleFragment,
    private val adapter: BindingAdapter
) : CollectView.OnCollectViewClickListener {

    override fun onCollect(collectView: CollectView?) {
        val bean = viewHolder.d<CollectResponse>()
        val viewModel = fragment.g()

        val data = RequestDslKt.a(viewModel, ViewModelRequestAction(bean.id, 3))
        ResultStateKt.a(data, fragment, CollectResultObserverFactory(adapter, viewHolder, fragment, bean, collectView, 1))
    }
}
