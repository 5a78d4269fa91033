/*
 * Reconfigures the host activity's ImmersionBar in two steps, each ending with e(). The first runs
 * when the dialog starts and the second when its view is destroyed, the second also using the
 * activity's toolbar as the title view. Both run only when the host is a BaseActivity; any other
 * host is left untouched.
 */
package com.github.iielse.imageviewer.demo.core.viewer

import android.graphics.Color
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.gyf.immersionbar.BarParams
import com.gyf.immersionbar.ImmersionBar
import com.ly.gym.app.core.base.BaseActivity

class FullScreenImageViewerDialogFragment : ImageViewerDialogFragment() {
    override fun onStart() {
        super.onStart()
        (activity as? BaseActivity<*, *>)?.apply {
            val bar = ImmersionBar.with(this)
            bar.n.d = Color.BLACK
            bar.i(false)
            bar.e()
        }
    }

    override fun onDestroyView() {
        (activity as? BaseActivity<*, *>)?.apply {
            // restore the activity's bar settings, with its toolbar as title view
            val bar = ImmersionBar.with(this)
            bar.n.d = 0
            bar.i(true)
            val titleView = mToolbar
            // s is raised to 1 only when it is 0, so any nonzero value is kept.
            if (bar.s == 0) {
                bar.s = 1
            }
            val params: BarParams = bar.n
            params.i = titleView
            params.g = true
            bar.e()
        }
        // The activity's bar is reset before the superclass tears down the view.
        super.onDestroyView()
    }
}
