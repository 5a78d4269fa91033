/*
 * Wraps one SharedPreferences instance, which must be assigned to sp before use; every method
 * checks this first.
 */
package com.ly.gym.app.core.util

import android.content.SharedPreferences
import androidx.core.content.edit

object SPUtil {
    /**
     * Must be set before any call; otherwise each method throws IllegalStateException.
     */
    lateinit var sp: SharedPreferences

    fun getString(key: String?): String {
        if (!::sp.isInitialized) throw IllegalStateException("SPUtil must be initialized first")
        // A missing key and a stored null both come back as "".
        return sp.getString(key, "") ?: ""
    }

    fun putString2(key: String?, value: String) {
        if (!::sp.isInitialized) throw IllegalStateException("SPUtil must be initialized first")
        // The core-ktx edit block applies the change asynchronously by default, not with commit.
        sp.edit { putString(key, value) }
    }

    fun putBoolean2(key: String, value: Boolean) {
        if (!::sp.isInitialized) throw IllegalStateException("SPUtil must be initialized first")
        sp.edit { putBoolean(key, value) }
    }
}
