package com.ly.gym.app.core.util;

import android.view.View;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

/**
 * Calls dismiss() on the dialog given at construction, not on the clicked one, and always returns true.
 */
public final class MessageDialogButtonListener implements OnDialogButtonClickListener<MessageDialog> {
    public final MessageDialog dialog;

    public MessageDialogButtonListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onClick(MessageDialog clickedDialog, View v) {
        dialog.dismiss();
        return true;
    }
}
