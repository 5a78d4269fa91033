// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.data

import me.hgj.jetpackmvvm.core.net.LoadStatusEntity

/** What the screen does with a result: [a] on success, [b] on failure. */
class ApiResultObserver<T> {
    var a: ((T) -> Any?)? = null
    var b: ((LoadStatusEntity) -> Any?)? = null
}
