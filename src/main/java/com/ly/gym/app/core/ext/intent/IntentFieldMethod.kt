package com.ly.gym.app.core.ext.intent

import android.content.Intent
import android.os.BaseBundle
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reflective access to an Intent's extras Bundle and to a Bundle's backing map, which the extras
 * delegates read without knowing each value's type.
 */
object IntentFieldMethod {
    val mExtras: Field by lazy { Intent::class.java.getDeclaredField("mExtras").apply { isAccessible = true } }

    val mMap: Field by lazy { BaseBundle::class.java.getDeclaredField("mMap").apply { isAccessible = true } }

    /** Unpacks a Bundle's parcelled data into mMap. */
    val unparcel: Method by lazy { BaseBundle::class.java.getDeclaredMethod("unparcel").apply { isAccessible = true } }
}
