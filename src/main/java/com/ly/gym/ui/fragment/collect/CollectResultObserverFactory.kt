/*
 * Builds the callbacks for uncollecting one item. For modes 0 and 1 it casts its untyped fields,
 * assigns a CollectRemoveAction to the observer's a and a CollectStatusHandler for the same
 * CollectView to its b, then returns Unit; any other mode returns null and changes nothing.
 */
package com.ly.gym.ui.fragment.collect

import com.drake.brv.BindingAdapter
import com.ly.gym.app.core.widget.customview.CollectView
import com.ly.gym.data.model.entity.CollectResponse
import me.hgj.jetpackmvvm.core.data.ApiResultObserver

/**
 * All fields are untyped, and what they hold depends on mode. Modes 0 and 1 fill an
 * ApiResultObserver.
 */
class CollectResultObserverFactory(
    val adapter: Any?,
    val holder: Any?,
    val fragment: Any?,
    val response: Any?,
    val v: Any?,
    val mode: Int
) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                // A field of the wrong type fails with ClassCastException only when invoke runs,
                // not when the factory is built.
                val result = o as ApiResultObserver<Any>
                val collectResponse = response as CollectResponse
                val bindingAdapter = adapter as BindingAdapter
                val viewHolder = holder as BindingAdapter.BindingViewHolder
                val collectFragment = fragment as CollectArticleFragment

                // Mode 0 makes the removal broadcast response.originId.
                result.a = CollectRemoveAction(bindingAdapter, viewHolder, collectFragment, collectResponse, 0)

                result.b = CollectStatusHandler(v as CollectView, 0)
                return Unit
            }
            1 -> {
                val result = o as ApiResultObserver<Any>
                val collectResponse = response as CollectResponse
                val bindingAdapter = adapter as BindingAdapter
                val viewHolder = holder as BindingAdapter.BindingViewHolder
                val collectFragment = fragment as CollectArticleFragment

                // Only the mode passed on differs from branch 0, so the broadcast carries
                // response.id; CollectStatusHandler treats modes 0 and 1 alike.
                result.a = CollectRemoveAction(bindingAdapter, viewHolder, collectFragment, collectResponse, 1)

                result.b = CollectStatusHandler(v as CollectView, 1)
                return Unit
            }
            else -> return null
        }
    }

}
