// Stand-in for BRV's RecyclerView helpers (com.drake.brv.utils.RecyclerUtils), written from the app's calls.
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** The BindingAdapter set on this list by [setup]. */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

/** The models of this list. */
var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.q
    set(value) = bindingAdapter.k(value)

/** The models of this list as a list that may be changed in place. */
val RecyclerView.mutable: MutableList<Any?>
    get() = bindingAdapter.e()

/** Sets a new BindingAdapter on this list, configured by [block]; returns it. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Any?): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/** The facade name under which callers reach the helpers above. */
object RecyclerUtilsKt {
    @JvmStatic
    fun a(view: RecyclerView): BindingAdapter = view.bindingAdapter

    @JvmStatic
    fun b(view: RecyclerView, block: BindingAdapter.(RecyclerView) -> Any?): BindingAdapter = view.setup(block)
}
