/*
 * Used as a dialog's show listener, it gives the bottom sheet container a transparent background
 * whose top corners are rounded and whose bottom corners are square.
 */
package com.ly.gym.app.core.util

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.hgj.jetpackmvvm.core.a

class BottomSheetRoundCornerListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The cast throws ClassCastException if the listener is attached to any dialog other than
        // a BottomSheetDialog.
        val bottomSheet =
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val context = a()
            // 16dp in pixels: at density 3.0 this is 48f.
            val radius = 16 * context.resources.displayMetrics.density

            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The pairs run top-left, top-right, bottom-right, bottom-left, each as x then y.
                cornerRadii = floatArrayOf(
                    radius, radius,
                    radius, radius,
                    0f, 0f,
                    0f, 0f
                )
                setColor(Color.TRANSPARENT)
            }

            it.background = drawable
        }
    }
}
