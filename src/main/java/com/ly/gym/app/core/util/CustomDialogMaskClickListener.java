/*
 * Background mask click listener for a CustomDialog that reads neither the dialog nor the view
 * passed to it.
 */
package com.ly.gym.app.core.util;

import android.view.View;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener;

public final class CustomDialogMaskClickListener implements OnBackgroundMaskClickListener<CustomDialog> {
    @Override
    public final boolean onClick(CustomDialog dialog, View v) {
        // The listener always returns false.
        return false;
    }
}
