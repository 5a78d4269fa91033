/*
 * Runs as a Function1 that ignores its argument and removes the item at holder.c() from
 * adapter.e(), then notifies the adapter. It reloads the fragment through loadData(true, true)
 * once the list is empty, and finally posts a CollectBus carrying false on
 * EventViewModel.primaryEvent.
 */
package com.ly.gym.ui.fragment.collect

import com.drake.brv.BindingAdapter
import com.ly.gym.app.event.EventViewModel
import com.ly.gym.data.model.entity.CollectBus
import com.ly.gym.data.model.entity.CollectResponse

class CollectRemoveAction(
    val adapter: BindingAdapter,
    val holder: BindingAdapter.BindingViewHolder,
    val fragment: CollectArticleFragment,
    val response: CollectResponse,
    val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        adapter.e().removeAt(holder.c())
        adapter.notifyItemRemoved(holder.c())
        if (adapter.e().isEmpty()) {
            fragment.loadData(true, true)
        }
        // Mode 0 reports response.originId; any other mode reports response.id.
        when (mode) {
            0 -> EventViewModel.primaryEvent.setValue(CollectBus(response.originId, false))
            else -> EventViewModel.primaryEvent.setValue(CollectBus(response.id, false))
        }
    }
}
