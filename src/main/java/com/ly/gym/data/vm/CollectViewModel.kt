package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.data.a

class CollectViewModel : BaseViewModel() {
    /**
     * Next page to request, starting at 0; it advances only after a load returns without throwing.
     */
    var currentPage = 0

    /** Collects article [id]. */
    fun collect(id: String) = a(ViewModelRequestAction(id, 1))

    /** Removes article [id] from the collection. */
    fun unCollect(id: String) = a(ViewModelRequestAction(id, 3))
}
