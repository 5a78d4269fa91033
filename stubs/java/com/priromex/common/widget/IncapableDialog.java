// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.common.widget;

import android.content.DialogInterface;

/** The dialog that tells why a file cannot be chosen. */
public final class IncapableDialog {
    private IncapableDialog() {
    }

    /** Its OK button: closes the dialog. */
    public static void d(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
