/*
 * One callback class plays three roles, chosen by type. Type 0 receives the result observer and
 * installs two new instances as its success and failure handlers. Type 1 receives the page config,
 * ends the refresh and passes the items to the fragment's adapter. Any other type hands the
 * load-status entity and the refresh layout to a helper.
 */
package com.ly.gym.ui.fragment.afragment

import com.ly.gym.data.model.bean.PageConfigResponse
import com.tencent.smtt.sdk.w_2
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.ext.util.AdapterExtKt

class ParterPlanCallback(
    private val fragment: ParterPlanFragment,
    private val type: Int
): Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (type) {
            // Registers the success (1) and failure (2) handlers
            0 -> {
                val dataState = p as ApiResultObserver<PageConfigResponse>
                dataState.a = ParterPlanCallback(fragment, 1)
                dataState.b = ParterPlanCallback(fragment, 2)
            }

            1 -> {
                val items = (p as PageConfigResponse).page.items
                val partnerAdapter = fragment.partnerAdapter
                val refreshLayout = fragment.binding.refreshLayout

                // An empty list still reaches the adapter below, after the extra call on the
                // fragment.
                if (items.isEmpty()) {
                    w_2.h(fragment)
                }

                // The refresh is finished whether or not any items came back.
                refreshLayout.finishRefresh()
                partnerAdapter.b(items)
            }

            else -> {
                AdapterExtKt.a(
                    p as LoadStatusEntity,
                    fragment.binding.refreshLayout
                )
            }
        }
    }
}
