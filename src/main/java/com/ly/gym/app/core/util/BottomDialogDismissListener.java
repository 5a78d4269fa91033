/*
 * Click listener that closes the BottomDialog captured at construction. The clicked view is never
 * read, so one instance can be set on several views and each click dismisses that same dialog. The
 * stored type changes nothing about the outcome.
 */
package com.ly.gym.app.core.util;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

/**
 * All types, including unknown ones, do the same thing: they call dismiss() on the dialog.
 */
public final class BottomDialogDismissListener implements View.OnClickListener {
    public final int type;
    public final BottomDialog dialog;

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

    public BottomDialogDismissListener(BottomDialog bottomDialog, int type) {
        this.type = type;
        this.dialog = bottomDialog;
    }
}
