// Stand-in for Spannable's HighlightSpan (com.drake.spannable.span), written from the app's calls.
package com.drake.spannable.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Text in [color] (and [typeface]) without underline; taps run [onClick]. */
open class HighlightSpan @JvmOverloads constructor(
    val color: Int,
    val typeface: Typeface? = null,
    val onClick: ((View) -> Any?)? = null,
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
        if (typeface != null) ds.typeface = typeface
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
