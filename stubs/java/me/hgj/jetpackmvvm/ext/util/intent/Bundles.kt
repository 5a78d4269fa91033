// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util.intent

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in the fragment's arguments under its own name; [default] while absent. */
@Suppress("UNCHECKED_CAST")
fun <T> bundle(default: T? = null): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (thisRef.arguments?.get(property.name) ?: default) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.putAll(bundleOf(property.name to value))
    }
}

/** A property computed once, on first read, by [init] from the owner and the property. */
fun <O, T> lazyField(init: O.(KProperty<*>) -> T): ReadOnlyProperty<O, T> = object : ReadOnlyProperty<O, T> {
    private var value: Any? = this
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: O, property: KProperty<*>): T {
        if (value === this) value = thisRef.init(property)
        return value as T
    }
}
