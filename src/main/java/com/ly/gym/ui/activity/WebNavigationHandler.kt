/*
 * Reports Boolean outcomes to a shared androidx.navigation.b_2 callback. Cases 0 to 3 each put a
 * new instance in the observer's a field, with cases 7, 5, 6 and 4 in that order. Cases 4 and 6
 * invoke the callback with true. Case 5 and any other value, including 7, invoke it with false.
 */
package com.ly.gym.ui.activity

import com.ly.gym.data.model.entity.CollectUrlResponse
import me.hgj.jetpackmvvm.core.data.ApiResultObserver

class WebNavigationHandler(
    private val callback: androidx.navigation.b_2,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                val it = p as ApiResultObserver<Any?>
                it.a = WebNavigationHandler(callback, 7)
            }
            1 -> {
                val it2 = p as ApiResultObserver<Any?>
                it2.a = WebNavigationHandler(callback, 5)
            }
            2 -> {
                val it3 = p as ApiResultObserver<Any?>
                it3.a = WebNavigationHandler(callback, 6)
            }
            3 -> {
                val it4 = p as ApiResultObserver<Any?>
                it4.a = WebNavigationHandler(callback, 4)
            }
            4 -> {
                callback.invoke(true)
            }
            5 -> {
                callback.invoke(false)
            }
            6 -> {
                val it5 = p as CollectUrlResponse
                callback.invoke(true)
            }
            else -> {
                callback.invoke(false)
            }
        }
    }
}
