/*
 * Adds an Intent extension that stores name-value pairs as extras. It picks the putExtra overload
 * from each value's runtime type and returns the same Intent so calls can be chained.
 */
package com.ly.gym.app.core.ext.intent

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class ActivityMessenger{}

@Suppress("UNCHECKED_CAST")
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent
{
    val intent = this
    // With no pairs the Intent comes back unchanged.
    if (params.isEmpty()) return intent
    for ((n, v) in params) {
        // Branch order matters: String is matched before CharSequence and Parcelable before
        // Serializable, so a value that fits both takes the earlier branch. Null values and
        // unmatched types are skipped without error.
        when (v) {
            is Int -> intent.putExtra(n, v)
            is Byte -> intent.putExtra(n, v)
            is Char -> intent.putExtra(n, v)
            is Long -> intent.putExtra(n, v)
            is Float -> intent.putExtra(n, v)
            is Short -> intent.putExtra(n, v)
            is Double -> intent.putExtra(n, v)
            is Boolean -> intent.putExtra(n, v)
            is Bundle -> intent.putExtra(n, v)
            is String -> intent.putExtra(n, v)
            is IntArray -> intent.putExtra(n, v)
            is ByteArray -> intent.putExtra(n, v)
            is CharArray -> intent.putExtra(n, v)
            is LongArray -> intent.putExtra(n, v)
            is FloatArray -> intent.putExtra(n, v)
            is Parcelable -> intent.putExtra(n, v)
            is ShortArray -> intent.putExtra(n, v)
            is DoubleArray -> intent.putExtra(n, v)
            is BooleanArray -> intent.putExtra(n, v)
            is CharSequence -> intent.putExtra(n, v)
            is Array<*> -> when {
                v.isArrayOf<String>() -> intent.putExtra(n, v as Array<String?>)
                // These checks look at the array's element type, not its contents: an Array<Any>
                // holding strings falls through to the Serializable branch.
                v.isArrayOf<Parcelable>() -> intent.putExtra(n, v as Array<Parcelable?>)
                v.isArrayOf<CharSequence>() -> intent.putExtra(n, v as Array<CharSequence?>)
                else -> intent.putExtra(n, v as Serializable)
            }
            is Serializable -> intent.putExtra(n, v)
        }
    }
    return intent
}
