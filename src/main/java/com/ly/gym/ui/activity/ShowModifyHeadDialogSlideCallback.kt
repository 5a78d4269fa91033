/*
 * BottomDialog slide callback with no state of its own; neither method reads the dialog, view or
 * MotionEvent it is given.
 */
package com.ly.gym.ui.activity

import android.view.MotionEvent
import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback

/**
 * Both callbacks return false, so sliding the sheet triggers nothing extra.
 */
class ShowModifyHeadDialogSlideCallback() : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
    override fun onSlideClose(dialog: BottomDialog?): Boolean {
        return false
    }

    override fun onSlideTouchEvent(dialog: BottomDialog?, v: View?, event: MotionEvent?): Boolean {
        return false
    }
}
