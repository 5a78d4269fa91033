// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.init

/**
 * One start-up task. [a] true: runs on a background thread; [b] true: the manager waits for it
 * before returning. [c] does the work.
 */
abstract class BaseInitTask {
    abstract val name: String

    open fun a(): Boolean = false

    open fun b(): Boolean = false

    abstract fun c()
}
