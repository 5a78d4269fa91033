// Stand-in for Spannable (com.github.liangjingkanji:spannable, com.drake.spannable), written from the app's calls.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Replaces each occurrence of [oldValue] in this text by what [replacement] gives for it: a
 * CharSequence replaces the text, a span (or an array or list of spans) is laid over it, anything
 * else leaves it as it was.
 */
fun CharSequence.a(oldValue: String, ignoreCase: Boolean = false, replacement: (MatchResult) -> Any?): CharSequence {
    val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
    val matches = Regex(Regex.escape(oldValue), options).findAll(this).toList()
    if (matches.isEmpty()) return this
    val out = SpannableStringBuilder(this)
    for (match in matches.asReversed()) {
        val start = match.range.first
        val end = match.range.last + 1
        when (val result = replacement(match)) {
            is CharSequence -> out.replace(start, end, result)
            is Array<*> -> result.forEach { if (it != null) out.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            is List<*> -> result.forEach { if (it != null) out.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            is Unit, null -> {}
            else -> out.setSpan(result, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return out
}

/** The facade name under which callers reach [a]. */
object SpanUtilsKt {
    @JvmStatic
    fun a(text: CharSequence, oldValue: String, replacement: (MatchResult) -> Any?): CharSequence =
        text.a(oldValue, false, replacement)
}
