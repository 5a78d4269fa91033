/*
 * Defines a NavType for String that rejects null, reads and writes nothing in a Bundle, and
 * reports its name as unknown.
 */
package androidx.navigation.serialization

import android.os.Bundle
import androidx.navigation.NavType

/**
 * [NavType] of unknown type.
 */
object UNKNOWN : NavType<String>(false) {
    override fun get(bundle: Bundle, key: String): String? = null

    /**
     * Parsing ignores its input and always returns the four-letter text "null", not a null
     * reference.
     */
    override fun parseValue(value: String): String = "null"

    override fun put(bundle: Bundle, key: String, value: String) {}

    override val name: String
        get() = "unknown"
}
