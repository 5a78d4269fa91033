// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/** The text of this view. */
fun TextView.b(): CharSequence = text ?: ""

/** Runs [action] with the new text after each change of this view's text. */
fun TextView.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = action(s?.toString() ?: "")
    })
}

/** The facade name under which callers reach the text helpers. */
object TextViewExtKt {
    @JvmStatic
    fun b(view: TextView): CharSequence = view.b()
}

/** The facade name under which callers reach the view helpers. */
object ViewExtKt {
    /** Hides [view] and frees its space. */
    @JvmStatic
    fun a(view: android.view.View) = view.a()
}

/** The facade name under which callers reach the list view helpers. */
object RecyclerViewExtKt {
    /** [view] with a vertical linear layout. */
    @JvmStatic
    fun a(view: androidx.recyclerview.widget.RecyclerView) = view.also {
        it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(it.context)
    }
}
