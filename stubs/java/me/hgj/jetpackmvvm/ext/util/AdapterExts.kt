// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import com.drake.brv.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.base.ui.BaseRecyclerAdapter
import me.hgj.jetpackmvvm.base.ui.BaseVmActivity
import me.hgj.jetpackmvvm.base.ui.BaseVmFragment
import me.hgj.jetpackmvvm.core.data.BasePage
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.widget.loadsir.core.LoadService

/** Pull-to-refresh of this layout runs [block]. */
fun SmartRefreshLayout.f(block: () -> Unit): SmartRefreshLayout = apply { setOnRefreshListener { block() } }

/** Load-more of this layout runs [block]. */
fun SmartRefreshLayout.e(block: () -> Unit): SmartRefreshLayout = apply { setOnLoadMoreListener { block() } }

/** This list view with a vertical linear layout. */
fun androidx.recyclerview.widget.RecyclerView.a(): androidx.recyclerview.widget.RecyclerView = also {
    it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(it.context)
}

/** Ends the refresh or load-more of [refresh] after a failed list request. */
fun a(status: LoadStatusEntity, refresh: SmartRefreshLayout) {
    refresh.finishRefresh(false)
    refresh.finishLoadMore(false)
}

/** Shows this whole list in [adapter] and ends the refresh of [refresh]; [owner]'s empty page when it is empty. */
fun List<*>.d(adapter: BindingAdapter, refresh: SmartRefreshLayout, owner: Any) {
    adapter.k(ArrayList(this))
    refresh.finishRefresh()
    refresh.setEnableLoadMore(false)
    stateOf(owner)?.let { if (isEmpty()) it.d() else it.e() }
}

/** Shows this page in [adapter] (first page in place of the rows, later ones after them) and ends [refresh]. */
fun BasePage<*>.b(adapter: BindingAdapter, refresh: SmartRefreshLayout, owner: Any) {
    val data = getPageData()
    if (isRefresh()) adapter.k(ArrayList(data)) else {
        val start = adapter.itemCount
        adapter.e().addAll(data)
        adapter.notifyItemRangeInserted(start, data.size)
    }
    finish(this, refresh, owner, adapter.itemCount == 0)
}

/** As [b], for a [BaseRecyclerAdapter]; the empty page says [emptyText] when it is given. */
@Suppress("UNCHECKED_CAST")
fun c(page: BasePage<*>, adapter: BaseRecyclerAdapter<*, *>, refresh: SmartRefreshLayout, owner: Any, emptyText: String) {
    val target = adapter as BaseRecyclerAdapter<Any, *>
    val data = page.getPageData() as List<Any>
    if (page.isRefresh()) target.submitList(data) else target.addData(data)
    finish(page, refresh, owner, target.a.isEmpty(), emptyText)
}

private fun finish(page: BasePage<*>, refresh: SmartRefreshLayout, owner: Any, empty: Boolean, emptyText: String = "") {
    refresh.finishRefresh()
    if (page.hasMore()) refresh.finishLoadMore() else refresh.finishLoadMoreWithNoMoreData()
    stateOf(owner)?.let {
        if (!empty) it.e() else {
            it.d()
            if (emptyText.isNotEmpty()) it.a.findViewById<android.widget.TextView>(me.hgj.jetpackmvvm.R.id.state_empty_tip)?.text = emptyText
        }
    }
}

private fun stateOf(owner: Any): LoadService? = when (owner) {
    is BaseVmFragment<*> -> owner.uiStatusManger
    is BaseVmActivity<*> -> owner.uiStatusManger
    else -> null
}

/** The facade name under which callers reach the list helpers. */
object AdapterExtKt {
    @JvmStatic
    fun a(status: LoadStatusEntity, refresh: SmartRefreshLayout) = me.hgj.jetpackmvvm.ext.util.a(status, refresh)
}
