package com.ly.gym.ui.activity

import android.view.MotionEvent
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback

/**
 * Both callbacks are empty, so sliding the sheet triggers nothing extra.
 */
class ShowModifyHeadDialogSlideCallback() : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
    override fun c(dialog: BottomDialog?) {

    }

    override fun d(dialog: BottomDialog?, event: MotionEvent) {
    }
}
