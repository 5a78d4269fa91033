/*
 * One lookup helper that reads a string resource through an Android component; a null owner reads
 * nothing.
 */
package com.ly.gym.app.core.util

import android.app.Activity
import androidx.fragment.app.Fragment

object PermissionUtils {
    // 通过Activity或Fragment获取字符串资源，其他情况返回空字符串
    fun getString2(resId: Int, owner: Any?): String = when(owner) {
        is Activity -> owner.getString(resId)
        is Fragment -> owner.getString(resId)
        else -> ""
    }
}
