/*
 * Works like ActivityExtras but for a Fragment: the key is the property name, and the source is
 * the fragment's arguments Bundle, read directly without the mExtras step.
 */
package com.ly.gym.app.core.ext.intent

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentExtras<T> : ReadWriteProperty<Fragment, T?> {
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        // Returns null when arguments are absent, the key is missing or the lookup throws; only a
        // value that is found gets cached.
        return value ?: thisRef.arguments?.let { extras ->
            try {
                extras.run {
                    IntentFieldMethod.unparcel.invoke(this)
                    val map = IntentFieldMethod.mMap.get(this) as? Map<String, Any>
                    map?.run { property.name?.let { map[it] } }
                }
            } catch (e: Exception) {
                null
            }
        }?.let { result ->
            (result as? T)?.also { value = it }
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // Overrides later reads without writing into arguments.
        this.value = value
    }
}
