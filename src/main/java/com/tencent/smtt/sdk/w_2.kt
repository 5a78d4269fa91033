package com.tencent.smtt.sdk

import me.hgj.jetpackmvvm.base.ui.BaseVmFragment

/**
 * Shows the empty page of a fragment whose page config came back without items
 * (ParterPlanCallback).
 */
object w_2 {
    @JvmStatic
    fun h(fragment: BaseVmFragment<*>) {
        fragment.uiStatusManger?.d()
    }
}
