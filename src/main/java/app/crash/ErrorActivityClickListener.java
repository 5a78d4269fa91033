/*
 * Click handler for the crash screen whose behaviour is fixed by the constructor used: the
 * one-argument form sets mode 1 and shows the error details, and the two-argument form sets mode 0
 * and ends the app. The details dialog reads the report from the activity's intent and offers a
 * copy button backed by CopyErrorDetailsListener.
 */
package app.crash;

import android.os.Process;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.R;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * A {@link View.OnClickListener} for the error activity: mode 0 closes the activity and kills
 * the process, any other mode shows the error details in a dialog.
 */
public final class ErrorActivityClickListener implements View.OnClickListener {

  public final DefaultErrorActivity activity;
  /**
   * Assigned only by the constructors, so it is always 0 (close) or 1 (details); the switch sends
   * any value other than 0 to the details branch.
   */
  public final int mode;

  public ErrorActivityClickListener(DefaultErrorActivity activity) {
    mode = 1;
    this.activity = activity;
  }

  public ErrorActivityClickListener(DefaultErrorActivity activity, CaocConfig config) {
    mode = 0;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    switch (mode) {
      case 0: {
        // The activity is finished before the process is killed; System.exit(10) follows as a
        // further way to end the process, with status 10.
        activity.finish();

        final int processId = Process.myPid();
        Process.killProcess(processId);
        System.exit(10);

        break;
      }
      default: {
        // show() creates, displays and returns the dialog, which lets findViewById reach the
        // platform message view; the lookup may return null.
        final TextView textView = new AlertDialog.Builder(activity)
            .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
            .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.getIntent()))
            .setPositiveButton(
                R.string.customactivityoncrash_error_activity_error_details_close, null)
            .setNeutralButton(
                R.string.customactivityoncrash_error_activity_error_details_copy,
                new CopyErrorDetailsListener(activity))
            .show()
            .findViewById(android.R.id.message);

        // COMPLEX_UNIT_PX is used because getDimension already converts the dimension resource to
        // pixels; passing it in another unit would scale it twice.
        if (textView != null) {
          textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
              activity.getResources().getDimension(
                  R.dimen.customactivityoncrash_error_activity_error_details_text_size));
        }

        break;
      }
    }
  }
}
