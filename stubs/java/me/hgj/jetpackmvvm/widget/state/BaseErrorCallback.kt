// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.widget.state

import me.hgj.jetpackmvvm.R
import me.hgj.jetpackmvvm.widget.loadsir.callback.Callback

/** The default error page. */
class BaseErrorCallback : Callback() {
    override fun d(): Int = R.layout.layout_base_error

    override fun reloadOnClick(): Boolean = true
}
