package com.ly.gym.app.core.util;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

/**
 * Calls O() on the dialog given at construction, not on the clicked one, and always returns true.
 */
public final class MessageDialogButtonListener implements OnDialogButtonClickListener {
    public final MessageDialog dialog;

    public MessageDialogButtonListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean a(BaseDialog it) {
        // Throws ClassCastException if the clicked dialog is not a MessageDialog.
        MessageDialog clickedDialog = (MessageDialog) it;
        dialog.O();
        return true;
    }
}
