// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.view

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import me.hgj.jetpackmvvm.ext.util.ClickExtKt
import me.hgj.jetpackmvvm.ext.util.a as verticalList

/** Runs [action] on taps of this view (taps within 500 ms of the last one are ignored). */
fun View.a(action: (View) -> Unit) = ClickExtKt.a(this, action)

/** Hides this view and frees its space; a list view is set up as a vertical list instead (ext.util's RecyclerView.a()). */
fun View.a() {
    if (this is RecyclerView) verticalList() else visibility = View.GONE
}

/** Shows this view when [visible], else hides it and frees its space. */
fun View.b(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows this view when [visible], else hides it keeping its space. */
fun View.c(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Shows the password in plain text when [show], else hides it; the cursor stays at the end. */
fun EditText.a(show: Boolean) {
    transformationMethod = if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    setSelection(text.length)
}
