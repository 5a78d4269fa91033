// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.view

import androidx.appcompat.app.AppCompatActivity
import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import me.hgj.jetpackmvvm.R

/** The facade name under which callers reach the message dialogs. */
object DialogExtKt {
    /** The open message dialog of each activity or fragment. */
    @JvmField
    val a: MutableMap<Any, Dialog> = HashMap()

    /**
     * Shows [message] in a dialog on [context] with [title], a positive button [positiveText]
     * running [positiveAction] and, if [negativeText] is given, a negative button that just closes.
     * [flags] is unused.
     */
    @JvmStatic
    fun a(
        context: Context,
        message: String,
        title: String? = null,
        positiveText: String? = null,
        positiveAction: (() -> Any?)? = null,
        negativeText: String? = null,
        @Suppress("UNUSED_PARAMETER") flags: Int = 0,
    ) = show(context, context, message, title, positiveText, positiveAction, negativeText)

    /** As [a], on [fragment]'s activity. */
    @JvmStatic
    fun b(
        fragment: Fragment,
        message: String,
        title: String? = null,
        positiveText: String? = null,
        positiveAction: (() -> Any?)? = null,
        negativeText: String? = null,
        @Suppress("UNUSED_PARAMETER") flags: Int = 0,
    ) = show(fragment, fragment.requireActivity(), message, title, positiveText, positiveAction, negativeText)

    private fun show(
        owner: Any,
        context: Context,
        message: String,
        title: String?,
        positiveText: String?,
        positiveAction: (() -> Any?)?,
        negativeText: String?,
    ) {
        a.remove(owner)?.dismiss()
        val builder = AlertDialog.Builder(context)
            .setTitle(title ?: context.getString(R.string.jm_dialog_title))
            .setMessage(message)
            .setPositiveButton(positiveText ?: context.getString(R.string.jm_ok)) { _, _ -> positiveAction?.invoke() }
        if (negativeText != null) builder.setNegativeButton(negativeText, null)
        val dialog = builder.create()
        dialog.setOnDismissListener { a.remove(owner) }
        a[owner] = dialog
        dialog.show()
    }
}

/** Shows [message] in a dialog with an OK button. */
fun AppCompatActivity.a(message: String) = DialogExtKt.a(this, message)
