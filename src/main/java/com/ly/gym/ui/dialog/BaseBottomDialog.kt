/*
 * Base bottom-sheet dialog that the other dialogs here extend. It clears the window background,
 * allows closing by back or an outside touch, and sizes the window to full width.
 */
package com.ly.gym.ui.dialog

import android.content.Context
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BaseBottomDialog(context: Context) : BottomSheetDialog(context) {
    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        
        // Set the height to 80% of the screen height
        val displayMetrics = context.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // For a 2400 px tall screen this gives 1920 px; toInt drops any fraction.
        val calculatedHeight = (screenHeight * 0.8).toInt()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, calculatedHeight)
    }


}
