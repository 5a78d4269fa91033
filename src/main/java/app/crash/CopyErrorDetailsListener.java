/*
 * Dialog button handler that rebuilds the crash report from the intent that started the error
 * activity and puts it on the clipboard as plain text, then confirms with a short toast.
 * ErrorActivityClickListener attaches it as the neutral button of its error-details dialog; the
 * dialog and which arguments are ignored.
 */
package app.crash;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.R;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

/**
 * A {@link DialogInterface.OnClickListener} that copies the error details into the device's
 * clipboard.
 */
public final class CopyErrorDetailsListener implements DialogInterface.OnClickListener {

  public final DefaultErrorActivity activity;

  public CopyErrorDetailsListener(DefaultErrorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The details are read again from the launching intent on each click, so the copied text is
    // the same report the dialog displays.
    final String errorInformation =
        CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.getIntent());

    final ClipboardManager clipboard =
        (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

    // If the clipboard service is unavailable, nothing is copied and no toast is shown.
    if (clipboard != null) {
      // The clip label comes from the library's string resources, and the body is the full error
      // report.
      final ClipData clip =
          ClipData.newPlainText(
              activity.getString(
                  R.string.customactivityoncrash_error_activity_error_details_clipboard_label),
              errorInformation);

      clipboard.setPrimaryClip(clip);

      Toast.makeText(
          activity, R.string.customactivityoncrash_error_activity_error_details_copied,
          Toast.LENGTH_SHORT)
          .show();
    }
  }
}
