// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.net

/** An error answered by the server: [a] its code, [b] its message. */
class AppException(val a: String, val b: String?, cause: Throwable? = null) : Exception(b, cause)
