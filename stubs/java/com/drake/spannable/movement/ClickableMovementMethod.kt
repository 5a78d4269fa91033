// Stand-in for Spannable's ClickableMovementMethod (com.drake.spannable.movement), written from the app's calls.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

/** Lets clickable spans of a TextView receive taps. */
open class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val instance by lazy { ClickableMovementMethod() }

        /** The shared instance. */
        @JvmStatic
        fun b(): ClickableMovementMethod = instance
    }
}
