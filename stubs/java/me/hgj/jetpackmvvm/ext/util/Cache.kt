// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.javaType
import me.hgj.jetpackmvvm.core.a as appContext

private val prefs: SharedPreferences
    get() = appContext().getSharedPreferences("jetpackmvvm_cache", Context.MODE_PRIVATE)

private val gson = Gson()

private fun write(key: String, value: Any?) {
    val e = prefs.edit()
    when (value) {
        null -> e.remove(key)
        is Boolean -> e.putBoolean(key, value)
        is Int -> e.putInt(key, value)
        is Long -> e.putLong(key, value)
        is Float -> e.putFloat(key, value)
        is String -> e.putString(key, value)
        else -> e.putString(key, gson.toJson(value))
    }
    e.apply()
}

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
private fun <T> read(key: String, type: Type, default: T): T {
    val p = prefs
    if (!p.contains(key)) return default
    return when (type) {
        java.lang.Boolean::class.java, Boolean::class.javaPrimitiveType -> p.getBoolean(key, false)
        java.lang.Integer::class.java, Int::class.javaPrimitiveType -> p.getInt(key, 0)
        java.lang.Long::class.java, Long::class.javaPrimitiveType -> p.getLong(key, 0L)
        java.lang.Float::class.java, Float::class.javaPrimitiveType -> p.getFloat(key, 0f)
        String::class.java -> p.getString(key, null)
        else -> gson.fromJson<Any?>(p.getString(key, null), type)
    } as T
}

/** A property kept in the app's preferences under its own name; [default] until first set. */
class Cache<T>(private val default: T) : ReadWriteProperty<Any?, T> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        read(property.name, property.returnType.javaType, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(property.name, value)
}

/** A nullable property kept in the app's preferences under its own name; null until set. */
class CacheNullable<T> : ReadWriteProperty<Any?, T?> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
        read(property.name, property.returnType.javaType, null)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) = write(property.name, value)
}
