// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.data

/** One page of a paged list response, as the list helpers (ext.util b/c) read it. */
interface BasePage<T> {
    /** The items of this page. */
    fun getPageData(): List<T>

    /** True for the first page. */
    fun isRefresh(): Boolean

    /** True while later pages exist. */
    fun hasMore(): Boolean
}
