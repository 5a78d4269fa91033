/*
 * Builds the runtime permissions to request: CAMERA always, and WRITE_EXTERNAL_STORAGE only below
 * Android 10 (API 29).
 */
package com.ly.gym.app.core.util

import android.Manifest
import android.os.Build

object PermissionConstants {
    fun getPermissions(): Array<String> {
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return permissions.toTypedArray()
    }
}
