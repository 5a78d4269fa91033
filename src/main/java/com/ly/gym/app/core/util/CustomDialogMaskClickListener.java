package com.ly.gym.app.core.util;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener;

public final class CustomDialogMaskClickListener implements OnBackgroundMaskClickListener {
    @Override
    public final boolean a(BaseDialog dialog) {
        // Throws ClassCastException if the dialog is not a CustomDialog. The listener always
        // returns false.
        CustomDialog it = (CustomDialog) dialog;
        return false;
    }
}
