package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.data.a

/**
 * Parent of the app's view models: the requests that many screens share.
 */
open class CommonViewModel : BaseViewModel() {
    /** The page config for [key] (agreement texts, partner and about pages); no loading dialog. */
    fun getPageConfig(key: String) = a {
        b = { com.ly.gym.data.vm.getPageConfig(key) }
        d = 0
    }
}
