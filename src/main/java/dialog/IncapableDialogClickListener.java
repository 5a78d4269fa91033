/*
 * Dialog button listener that passes the dialog and the pressed button's index unchanged to
 * IncapableDialog.d.
 */
package dialog;

import android.content.DialogInterface;

import com.priromex.common.widget.IncapableDialog;

public final class IncapableDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IncapableDialog.d(dialog, which);
    }
}
