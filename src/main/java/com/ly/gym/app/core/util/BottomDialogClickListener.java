package com.ly.gym.app.core.util;

import android.content.Context;
import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

/**
 * The type chooses the first argument to DialogUtils.navigateToMap: 0 passes 3, 1 passes 1, 2
 * passes 2. O() is then called on the dialog.
 */
public final class BottomDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    public final BottomDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // navigateToMap runs before O(), using the context captured at construction.
                DialogUtils.navigateToMap(3, this.context);
                this.dialog.O();
                return;
            case 1:
                DialogUtils.navigateToMap(1, this.context);
                this.dialog.O();
                return;
            case 2:
                DialogUtils.navigateToMap(2, this.context);
                this.dialog.O();
                return;
            default:
                // Any other type behaves like type 1.
                DialogUtils.navigateToMap(1, this.context);
                this.dialog.O();
                return;
        }
    }

    public BottomDialogClickListener(Context context, BottomDialog bottomDialog, int type) {
        this.type = type;
        this.context = context;
        this.dialog = bottomDialog;
    }
}
