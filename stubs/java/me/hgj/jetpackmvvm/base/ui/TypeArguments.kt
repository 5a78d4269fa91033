// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.base.ui

import java.lang.reflect.ParameterizedType

/** The first type argument in [start]'s superclass chain that is a subclass of [wanted]. */
internal fun <T> typeArgument(start: Class<*>, wanted: Class<T>): Class<out T> {
    var c: Class<*>? = start
    while (c != null && c != Any::class.java) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                val raw = when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as? Class<*>
                    else -> null
                }
                if (raw != null && wanted.isAssignableFrom(raw)) {
                    @Suppress("UNCHECKED_CAST")
                    return raw as Class<out T>
                }
            }
        }
        c = c.superclass
    }
    throw IllegalStateException("no " + wanted.simpleName + " type argument on " + start.name)
}
