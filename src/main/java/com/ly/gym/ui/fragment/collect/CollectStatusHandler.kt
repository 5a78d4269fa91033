/*
 * Reacts to the outcome of a collect toggle on one CollectView, with mode deciding how the
 * argument is read.
 */
package com.ly.gym.ui.fragment.collect

import com.hjq.toast.Toaster
import com.ly.gym.app.core.widget.customview.CollectView
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import per.goweii.reveallayout.RevealLayout

class CollectStatusHandler(val v: CollectView, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0, 1, 2 -> {
                // Modes 0 to 2 require a LoadStatusEntity; the view is set checked unconditionally
                // and entity.b goes to Toaster.c.
                val entity = it as LoadStatusEntity
                v.setChecked(true)
                Toaster.c(entity.b)
            }
            // Reverts the toggle when the request did not succeed
            else -> if (!(it as Boolean)) {
                // CollectView is assignable to RevealLayout, so setChecked receives the negation
                // of layout.h; a non-Boolean argument throws.
                val layout: RevealLayout = v
                layout.setChecked(!layout.h)
            }
        }
    }
}
