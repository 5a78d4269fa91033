package com.ly.gym.app.core.util;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

/**
 * All types, including unknown ones, do the same thing: they call O() on the dialog.
 */
public final class BottomDialogDismissListener implements View.OnClickListener {
    public final int type;
    public final BottomDialog dialog;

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

    public BottomDialogDismissListener(BottomDialog bottomDialog, int type) {
        this.type = type;
        this.dialog = bottomDialog;
    }
}
