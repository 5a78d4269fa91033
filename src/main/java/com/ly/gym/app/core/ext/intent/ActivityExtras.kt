/*
 * Property delegate that reads the Activity's intent extra named after the property and caches it;
 * setValue gives a local override.
 */
package com.ly.gym.app.core.ext.intent

import android.app.Activity
import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityExtras<T> : ReadWriteProperty<Activity, T?> {
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T? {
        // A cached non-null value wins. Otherwise the extras map is read through
        // IntentFieldMethod, so a property named id reads the key "id".
        return value ?: thisRef.intent?.let { intent ->
            try {
                val extras = IntentFieldMethod.mExtras.get(intent) as? Bundle
                extras?.run {
                    IntentFieldMethod.unparcel.invoke(this)
                    val map = IntentFieldMethod.mMap.get(this) as? Map<String, Any>
                    map?.run { property.name?.let { map[it] } }
                }
            } catch (e: Exception) {
                // Any failure during the lookup gives null, and null is not cached, so the next
                // read tries again.
                null
            }
        }?.let { result ->
            (result as? T)?.also { value = it }
        }
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T?) {
        // Only the delegate's own copy changes; the intent is left as it was.
        this.value = value
    }
}
