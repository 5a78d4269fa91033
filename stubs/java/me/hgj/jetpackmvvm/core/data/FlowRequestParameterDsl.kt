// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Settings of one flow request: [a] makes the flow, [b] loading message, [c] loading kind. */
class FlowRequestParameterDsl {
    var a: suspend () -> Flow<Any?> = { emptyFlow() }
    var b: String = ""
    var c: Int = 0
}
