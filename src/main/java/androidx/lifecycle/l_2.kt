package androidx.lifecycle

import com.drake.brv.BindingAdapter
import com.ly.gym.app.event.EventViewModel
import com.ly.gym.data.model.entity.CollectBus
import com.ly.gym.data.model.entity.CollectUrlResponse
import com.ly.gym.ui.fragment.collect.CollectUrlFragment

/**
 * Success action of the saved-URL collect toggle (built by androidx.navigation.internal.b_2): the
 * row is removed, an empty list is loaded again, and the URL is announced as no longer collected.
 * The URL counterpart of CollectRemoveAction.
 */
class l_2(
    val adapter: BindingAdapter,
    val holder: BindingAdapter.BindingViewHolder,
    val kind: Int,
    val fragment: CollectUrlFragment
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val response = holder.d<CollectUrlResponse>()
        adapter.e().removeAt(holder.c())
        adapter.notifyItemRemoved(holder.c())
        if (adapter.e().isEmpty()) {
            fragment.loadData(true)
        }
        EventViewModel.primaryEvent.setValue(CollectBus(response.id, false))
    }
}
