/*
 * Provides two callbacks for the crash screen. Kind 0 closes the screen. Any other kind offers to
 * report the crash by showing a dialog that holds the stack trace taken from the launching intent.
 */
package com.ly.gym.ui.activity

import com.ly.gym.R
import me.hgj.jetpackmvvm.ext.view.DialogExtKt

class ErrorActivityLambda(
    val activity: ErrorActivity,
    val kind: Int,
) : Function1<Any, Any?> {
    override operator fun invoke(value: Any): Any? {
        when (kind) {
            0 -> activity.finish()
            else -> {
                val stackTrace = activity.intent.getStringExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE")
                // Without a stack trace extra, no dialog is shown.
                if (stackTrace != null) {
                    val title = activity.getString(R.string.bug_contact_author)
                    val positiveText = activity.getString(R.string.go_now)
                    val positiveAction = androidx.navigation.c_2(1, stackTrace, activity)
                    val negativeText = activity.getString(R.string.refuse)
                    DialogExtKt.a(activity, stackTrace, title, positiveText, positiveAction, negativeText, 32)
                }
            }
        }
        return Unit
    }
}
