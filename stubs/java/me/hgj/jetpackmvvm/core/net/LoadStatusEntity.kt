// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.net

/** A failed request: [a] error code, [b] message, [c] the cause, [d] the loading kind it had. */
data class LoadStatusEntity(
    val a: String = "",
    val b: String = "",
    val c: Throwable? = null,
    val d: Int = 0,
)
