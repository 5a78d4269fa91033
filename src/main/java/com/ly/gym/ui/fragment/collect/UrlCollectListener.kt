/*
 * Collect-button handler for a website row. It reads the row's CollectUrlResponse and sends
 * ViewModelRequestAction with its id and 2 through the fragment's view model. The result goes to
 * b_2 together with the adapter, holder, fragment and button.
 */
package com.ly.gym.ui.fragment.collect

import androidx.navigation.internal.b_2
import com.drake.brv.BindingAdapter
import com.ly.gym.app.core.widget.customview.CollectView
import com.ly.gym.data.model.entity.CollectUrlResponse
import com.ly.gym.data.vm.ViewModelRequestAction
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultStateKt

class UrlCollectListener(
    private val viewHolder: BindingAdapter.BindingViewHolder,
    private val fragment: CollectUrlFragment,
    private val adapter: BindingAdapter
) : CollectView.OnCollectViewClickListener {

    override fun onCollect(collectView: CollectView?) {
        val it = viewHolder.d<CollectUrlResponse>()
        val viewModel = fragment.g()

        ResultStateKt.a(
            RequestDslKt.a(viewModel, ViewModelRequestAction(it.id, 2)),
            fragment,
            b_2(adapter, viewHolder, fragment, collectView, 1)
        )
    }
}
