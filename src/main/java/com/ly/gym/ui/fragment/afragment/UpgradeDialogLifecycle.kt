/*
 * While a dialog is shown on Android 12 (API 31) or later, blurs the first child of the activity's
 * decor view with RenderEffect, and removes the blur on dismiss. On older versions both callbacks
 * do nothing.
 */
package com.ly.gym.ui.fragment.afragment

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.ViewGroup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

class UpgradeDialogLifecycle(private val fragment: HomeFragment) :
    DialogLifecycleCallback<CustomDialog>() {
    override fun onDismiss(dialog: CustomDialog?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val p = fragment.requireActivity().window.decorView as ViewGroup
            // Passing null clears the effect set in onShow.
            p.getChildAt(0).setRenderEffect(null)
        }
    }

    override fun onShow(dialog: CustomDialog?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A radius of 20 on both axes; CLAMP extends edge pixels, so the blurred edges do not
            // fade to transparent.
            val effect = RenderEffect.createBlurEffect(
                20f, 20f, Shader.TileMode.CLAMP
            )
            val p = fragment.requireActivity().window.decorView as ViewGroup
            p.getChildAt(0).setRenderEffect(effect)
        }
    }
}
