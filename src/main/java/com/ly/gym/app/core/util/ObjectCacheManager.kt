/*
 * Holds one private SharedPreferences file named "object_cache" and one Gson instance, which
 * callers pair to store objects as JSON.
 */
package com.ly.gym.app.core.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import me.hgj.jetpackmvvm.core.a

object ObjectCacheManager {
    @PublishedApi
    internal val preferences: SharedPreferences =
            a().getSharedPreferences("object_cache", Context.MODE_PRIVATE)

    val gson = Gson()

}
