/*
 * Click listener that closes the CustomDialog captured at construction. The clicked view is never
 * read, so one instance can serve several views and each click dismisses the same dialog. The
 * stored type has no effect on the result.
 */
package com.ly.gym.app.core.util;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * All types, including unknown ones, do the same thing: they call dismiss() on the dialog.
 */
public final class CustomDialogClickListener implements View.OnClickListener {
    public final int type;
    public final CustomDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public CustomDialogClickListener(CustomDialog customDialog, int type) {
        this.type = type;
        this.dialog = customDialog;
    }
}
