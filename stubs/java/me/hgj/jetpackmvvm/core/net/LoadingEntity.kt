// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.net

import kotlinx.coroutines.CoroutineScope

/**
 * A loading change: [a] kind (0 none, 1 dialog, 2 page), [b] message, [c] true to show and false to
 * dismiss, [d] the request's scope (cancelling it cancels the request).
 */
data class LoadingEntity(
    val a: Int = 0,
    val b: String = "",
    val c: Boolean = false,
    val d: CoroutineScope? = null,
)
