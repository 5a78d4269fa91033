package com.ly.gym.app.core.util

import android.view.View
import com.hjq.toast.Toaster

/**
 * Toasts for the adapters, shown through Toaster.
 */
object ToastUtils {
    /** Shows [text]; [view] and [icon] are not used by the plain toast. */
    @Suppress("UNUSED_PARAMETER")
    fun showInfoToast(view: View?, icon: Any?, text: CharSequence) = Toaster.show(text)
}
