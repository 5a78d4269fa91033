package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.base.vm.BaseViewModel

class SearchViewModel : BaseViewModel() {
    /**
     * Next page to request; the search and share-user helpers increment it after each call.
     */
    var page = 1

    /** The search history, read from CacheConfig on first use. */
    val lazyInstance: Lazy<MutableList<String>> = lazy(HistoryCacheSupplier())
}
