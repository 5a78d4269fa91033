/*
 * Cancels the activity's shared countDownTimer when the CustomDialog is dismissed, so no later
 * tick rewrites its button; onShow does nothing.
 */
package com.ly.gym.ui.activity

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

class ShowDeleteDialogLifecycle(val activity: EditProfileActivity) :
    DialogLifecycleCallback<CustomDialog>() {

    override fun onDismiss(dialog: CustomDialog?) {
        activity.countDownTimer?.cancel()
    }

    override fun onShow(dialog: CustomDialog?) {

    }

}
