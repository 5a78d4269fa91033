// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.data

/** Settings of one request: [b] the call, [c] loading message, [d] loading kind (0 none, 1 dialog, 2 page). */
class RequestParameterDsl {
    var b: suspend () -> Any? = { null }
    var c: String = ""
    var d: Int = 0
}
