package com.ly.gym.app.core.util;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * All types, including unknown ones, do the same thing: they call O() on the dialog.
 */
public final class CustomDialogClickListener implements View.OnClickListener {
    public final int type;
    public final CustomDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.O();
                return;
            case 1:
                this.dialog.O();
                return;
            default:
                this.dialog.O();
                return;
        }
    }

    public CustomDialogClickListener(CustomDialog customDialog, int type) {
        this.type = type;
        this.dialog = customDialog;
    }
}
