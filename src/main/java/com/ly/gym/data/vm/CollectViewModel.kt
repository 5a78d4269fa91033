package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.base.vm.BaseViewModel

class CollectViewModel : BaseViewModel() {
    /**
     * Next page to request, starting at 0; it advances only after a load returns without throwing.
     */
    var currentPage = 0
}
