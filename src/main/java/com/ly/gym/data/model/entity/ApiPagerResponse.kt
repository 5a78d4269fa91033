package com.ly.gym.data.model.entity

import me.hgj.jetpackmvvm.core.data.BasePage

/**
 * One page of a list reply. The gym server sends the items under both list and datas (the demo
 * screens read datas); curPage starts at 1, and over is true on the last page.
 */
data class ApiPagerResponse<T>(
    var list: ArrayList<T> = arrayListOf(),
    var datas: ArrayList<T> = arrayListOf(),
    var curPage: Int = 1,
    var pageSize: Int = 0,
    var total: Int = 0,
    var pageCount: Int = 0,
    var over: Boolean = false,
) : BasePage<T> {
    override fun getPageData(): List<T> = list.ifEmpty { datas }

    override fun isRefresh(): Boolean = curPage <= 1

    override fun hasMore(): Boolean = !over
}
