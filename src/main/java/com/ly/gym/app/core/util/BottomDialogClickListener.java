package com.ly.gym.app.core.util;

import android.content.Context;
import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

/**
 * The type chooses the first argument to DialogUtils.navigateToMap: 0 passes 3, 1 passes 1, 2
 * passes 2. dismiss() is then called on the dialog.
 */
public final class BottomDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    public final BottomDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // navigateToMap runs before dismiss(), using the context captured at construction.
                DialogUtils.INSTANCE.navigateToMap(3, this.context);
                this.dialog.dismiss();
                return;
            case 1:
                DialogUtils.INSTANCE.navigateToMap(1, this.context);
                this.dialog.dismiss();
                return;
            case 2:
                DialogUtils.INSTANCE.navigateToMap(2, this.context);
                this.dialog.dismiss();
                return;
            default:
                // Any other type behaves like type 1.
                DialogUtils.INSTANCE.navigateToMap(1, this.context);
                this.dialog.dismiss();
                return;
        }
    }

    public BottomDialogClickListener(Context context, BottomDialog bottomDialog, int type) {
        this.type = type;
        this.context = context;
        this.dialog = bottomDialog;
    }
}
