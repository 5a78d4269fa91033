/*
 * Switches status-bar icons between dark and light by using reflection on vendor window fields
 * that the stock SDK lacks. On a system without those fields, the lookup throws and the exception
 * is swallowed, so the bar stays as it was. Each method acts on its own and needs the activity's
 * window to exist already.
 */
package com.ly.gym.app.core.util

import android.annotation.SuppressLint
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

@SuppressLint("NonConstantResourceId")
object StatusBarUtil {
    fun setMiuiDarkStatusBarIcon(activity: FragmentActivity, dark: Boolean) {
        val clazz = activity.window.javaClass
        try {
            val darkModeFlag: Int
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            // The flag is a static field, so the receiver passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams)
            // setExtraFlags takes a value and a mask; the mask is darkModeFlag, so only that bit
            // changes.
            val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            // Passing 0 with the same mask clears the dark bit when dark is false.
            extraFlagField.invoke(activity.window, if (dark) darkModeFlag else 0, darkModeFlag)
        } catch (e: Exception) {
            // MIUI 不支持深色状态栏
        }
    }

    fun setMeizuDarkStatusBarIcon(activity: FragmentActivity, dark: Boolean) {
        try {
            val lp = activity.window.attributes
            val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")

            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true

            // This is a static field, hence the null receiver.
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            // Example: with value 0b0100 and bit 0b0001, dark gives 0b0101 and light gives 0b0100.
            value = if (dark) (value or bit) else (value and bit.inv())
            meizuFlags.setInt(lp, value)
            // The params are assigned back so that the window picks up the changed flags.
            activity.window.attributes = lp
        } catch (e: Exception) {
            // Meizu 不支持深色状态栏
        }
    }
}
