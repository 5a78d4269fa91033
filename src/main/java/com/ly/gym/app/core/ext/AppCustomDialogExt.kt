/*
 * Shares one global WeakHashMap of MaterialDialog values; an entry can be dropped once nothing
 * else holds its key.
 */
package com.ly.gym.app.core.ext

import com.afollestad.materialdialogs.MaterialDialog
import java.util.WeakHashMap

@JvmField
val dialogCache = WeakHashMap<Any, MaterialDialog>()
