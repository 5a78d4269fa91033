/*
 * Handles the order list's paged request. Case 0 receives the ApiResultObserver and routes success
 * to case 1 and failure to the else branch. Each of those passes its result, together with the
 * list's refresh view, to a helper.
 */
package com.ly.gym.ui.activity

import com.ly.gym.data.model.entity.ApiPagerResponse
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.c

/** Callbacks of the order list, the one to run is chosen by [caseIndex]. */
class OrderActivityLambda(val activity: OrderActivity, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val result = p as ApiResultObserver<Any?>
                result.a = { OrderActivityLambda(activity, 1)(it) }
                result.b = { OrderActivityLambda(activity, 2)(it) }
                Unit
            }
            1 -> {
                // The pager response is passed with orderAdapter, the refresh view, the activity
                // and an empty string.
                c(
                    p as ApiPagerResponse<*>,
                    activity.orderAdapter,
                    activity.L().refresh,
                    activity,
                    ""
                )
                Unit
            }
            else ->{
                // Any index other than 0 and 1 is treated as the failure path and casts p to
                // LoadStatusEntity.
                a(p as LoadStatusEntity, activity.L().refresh)
                Unit
            }
        }
    }

}
