/*
 * A loading-state callback whose d returns the layout_loading resource.
 */
package com.ly.gym.app.core.widget.loadCallBack

import com.ly.gym.R
import me.hgj.jetpackmvvm.widget.loadsir.callback.Callback

class LoadingCallback : Callback() {

    override fun d(): Int = R.layout.layout_loading
}
