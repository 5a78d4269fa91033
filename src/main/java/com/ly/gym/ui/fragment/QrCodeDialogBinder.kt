/*
 * Binds the QR code dialog layout onto the already-inflated view that a CustomDialog passes to its
 * OnBindView callback.
 */
package com.ly.gym.ui.fragment

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ly.gym.databinding.DialogQrcodeBinding

class QrCodeDialogBinder protected constructor() : OnBindView<CustomDialog>(0) {
    override fun onBind(customDialog: CustomDialog, view: View) {
        DialogQrcodeBinding.bind(view)
        throw NullPointerException()
    }
}
