/*
 * Wraps EasyPermissions runtime requests with in-memory and SharedPreferences bookkeeping keyed by
 * the sorted permission set. requestPermissions answers at once from the session cache, a stored
 * permanent-grant flag or a stored denial flag. Otherwise it assigns a new requestCode, stores the
 * callback, permissions and activity under it, schedules the explanation UI and starts the system
 * request. onRequestPermissionsResult or onRequestCancelled must later be called with that code;
 * they remove the pending state and tips view, update the flags and invoke the callback once.
 * SPUtil must be initialized before a request that has an activity.
 */
package com.ly.gym.app.core.util

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

object EasyPermissionHelper {
    // 存储上次请求信息
    val pendingCallbacks = mutableMapOf<Int, (Boolean) -> Unit>()// 回调函数
    /**
     * Holds the activity whose tips view must be removed when the request with that code finishes.
     */
    private val pendingActivities = mutableMapOf<Int, Activity>()        // 当前Activity（用于remove UI）
    private val pendingPermissions = mutableMapOf<Int, Array<String>>()  // 权限数组

    // 内存缓存本次会话授权结果
    private val grantedThisSession = mutableSetOf<String>()


    // 自动递增的requestCode
    private var requestCodeCounter = 1000

    /**
     * Both key builders sort the permission names before joining them, so the same set given in
     * any order maps to one preference key.
     */
    private const val PERM_PERMANENT_KEY_PREFIX = "perm_permanent_"
    // 权限是否永久授权
    private fun permanentKey(perms: Array<String>) =
        PERM_PERMANENT_KEY_PREFIX + perms.sorted().joinToString(",")


    // 用户拒绝请求缓存
    private const val PERM_DENIED_KEY_PREFIX = "perm_denied_"
    private fun deniedKey(perms: Array<String>) =
        PERM_DENIED_KEY_PREFIX + perms.sorted().joinToString(",")

    /**
     * Main-looper handler that posts the explanation UI, so the UI runs on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 检查权限是否为前台模式（Android 11+）
     * "仅在使用应用时允许" = MODE_FOREGROUND
     * "允许" 或拒绝均不是 MODE_FOREGROUND
     */
    private fun isAnyPermissionForeground(context: Context, perms: Array<String>): Boolean {
        // Before Android 11 this always answers false, so on those versions a stored permanent
        // flag is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val appOps = context.getSystemService(AppOpsManager::class.java) ?: return false
            return perms.any { perm ->
                val op: String? = when (perm) {
                    Manifest.permission.ACCESS_FINE_LOCATION -> "android:fine_location"
                    Manifest.permission.ACCESS_COARSE_LOCATION -> "android:coarse_location"
                    Manifest.permission.CAMERA -> "android:camera"
                    Manifest.permission.RECORD_AUDIO -> "android:record_audio"
                    else -> null
                }
                if (op != null) {
                    try {
                        val mode = appOps.unsafeCheckOpNoThrow(
                            op,
                            Process.myUid(),
                            context.packageName
                        )
                        val isFore = (mode == AppOpsManager.MODE_FOREGROUND)
                        Log.d("EasyPermissionHelper", "AppOps: $perm -> mode=$mode, isForeground=$isFore")
                        isFore
                    } catch (e: Exception) {
                        Log.e("EasyPermissionHelper", "AppOps check failed for $perm: ${e.message}")
                        false
                    }
                } else false
            }
        }
        return false
    }


    /**
     * 移除授权说明 UI（tag 为 "permission_reason_tips_tag"）
     * 必须在主线程调用（UI 操作）
     */
    private fun removeTipsAndTakeActivity(requestCode: Int): Activity? {
        // Removing the entry means each requestCode is handled here at most once; a second call
        // returns null.
        val activity = pendingActivities.remove(requestCode) ?: return null
        // The activity is still returned when it is finishing or destroyed, so callers can write
        // preferences even though no view is touched.
        if (activity.isFinishing || activity.isDestroyed) return activity

        try {
            val rootView = activity.window.decorView as? ViewGroup ?: return activity
            val tipsView = rootView.findViewWithTag<TextView>("permission_reason_tips_tag")
            if (tipsView != null) {
                rootView.removeView(tipsView)
            }
        } catch (e: Exception) {
            Log.e("EasyPermissionHelper", "removeTipsView error: ${e.message}")
        }
        return activity
    }


    /**
     * 申请权限（统一入口）
     * @param tip 授权说明 UI 提示信息
     * @param perms 要申请的权限数组
     * @param callback 申请结果回调（true = 全部授权）
     */
    fun requestPermissions(
        host: Any,
        tip: String,
        perms: Array<String>,
        callback: (Boolean) -> Unit
    ) {
        // An empty set counts as granted without touching preferences or the system.
        if (perms.isEmpty()) {
            callback(true)
            return
        }

        // 统一获取 context
        val context: Context = when (host) {
            is Activity -> host
            is Fragment -> host.requireContext()
            else -> {
                Log.e("EasyPermissionHelper", "host must be Activity or Fragment")
                callback(false)
                return
            }
        }

        val canShowUI = host is Activity
        // A Fragment host contributes its hosting activity, so both accepted host kinds reach the
        // preference checks below with an activity.
        val activity: Activity? = if (canShowUI) host as Activity else (if (host is Fragment) host.requireActivity() else null)

        val key: String = deniedKey(perms)
        // 1. 已拥有全部权限
        if (perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            // The checks run in order: the session cache, then the permanent flag, which counts
            // only when no permission is in foreground-only mode; anything else falls through to a
            // fresh request.
            val isOneTime = isAnyPermissionForeground(context, perms)  // ← 用 AppOpsManager 判断是否为一次性授权
            val permanent = if (activity != null) {
                val prefs: SharedPreferences = SPUtil.sp
                    ?: throw IllegalStateException("SPUtil must be initialized first")
                prefs.getBoolean(permanentKey(perms), false)
            } else false

            Log.d("EasyPermissionHelper", "权限已授权: session=${key in grantedThisSession}, permanent=$permanent, oneTime=$isOneTime")

            if (key in grantedThisSession) {
                Log.d("EasyPermissionHelper", "权限已在本会话授权，直接使用")
                callback(true)
                return
            }
            if (permanent && !isOneTime) {
                Log.d("EasyPermissionHelper", "权限已永久授权(标记)，直接使用")
                callback(true)
                return
            }
            Log.d("EasyPermissionHelper", "权限已授权但未标记永久或检测到一次性授权，重新申请以确认授权类型")
            // Clears a stored denial for this set because every permission is now held; without
            // this, the denial check below would answer false instead of asking again.
            if (activity != null) SPUtil.putBoolean2(key, false)
        }

        // 3. 检查"不再提醒"状态 → 不再重复弹窗
        if (activity != null) {
            val prefs: SharedPreferences = SPUtil.sp
                ?: throw IllegalStateException("SPUtil must be initialized first")
            // A stored denial answers false without any prompt; the flag is cleared only when the
            // set is later found granted or a request succeeds.
            if (prefs.getBoolean(deniedKey(perms), false)) {
                Log.d("EasyPermissionHelper", "用户曾拒绝过此权限，不再弹出")
                callback(false)
                return
            }
        }

        // 4. 生成唯一 requestCode
        val requestCode = requestCodeCounter++
        pendingCallbacks[requestCode] = callback
        // Callback and permissions are stored under the new code before the request starts,
        // because the result and cancel handlers find everything by this code.
        pendingPermissions[requestCode] = perms  // 保存权限数组，供 onRequestPermissionsResult 使用

        // 5. 延迟100ms显示授权说明 UI
        if (activity != null) {
            pendingActivities[requestCode] = activity
            // The runnable built from the code, activity and tip runs on the main thread 100 ms
            // later, while the system request below starts at once.
            mainHandler.postDelayed({
                androidx.activity.f_2(requestCode, activity, tip).run()
            }, 100L)
        }

        Log.d("EasyPermissionHelper", "发起权限申请: ${perms.joinToString()}")
        // 6. 发起系统权限申请
        when (host) {
            is Activity -> {
                val request = PermissionRequest.Builder(host, requestCode, *perms).build()
                EasyPermissions.requestPermissions(request)
            }
            is Fragment -> {
                val request = PermissionRequest.Builder(host, requestCode, *perms).build()
                EasyPermissions.requestPermissions(request)
            }
        }

    }

    /**
     * 权限申请回调处理
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An unknown or already-handled code returns here without invoking anything.
        val callback = pendingCallbacks.remove(requestCode) ?: return
        val perms = pendingPermissions.remove(requestCode)
        val activity = removeTipsAndTakeActivity(requestCode)  // 同时 remove UI

        // An empty grantResults array counts as not granted, and one denied permission makes the
        // whole set fail.
        val allGranted = grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        // 授权成功：缓存会话内授权
        if (allGranted && perms != null) {
            // The session entry uses deniedKey, the same key that requestPermissions looks up in
            // grantedThisSession.
            grantedThisSession.add(deniedKey(perms))
            // 检测权限模式：是否为"仅在使用应用时允许"
            if (activity != null) {
                SPUtil.putBoolean2(deniedKey(perms), false)
                val isForeground = isAnyPermissionForeground(activity, perms)
                // A foreground-only grant clears the permanent flag, so the next call for this set
                // prompts again once the session cache is empty.
                if (isForeground) {
                    // 仅在使用应用时允许 → 不存储永久授权标记
                    Log.d("EasyPermissionHelper", "用户选择了'本次使用允许'，不标记为永久授权")
                    SPUtil.putBoolean2(permanentKey(perms), false)
                } else {
                    // 总是允许（或无法检测一次性授权）→ 标记永久授权
                    Log.d("EasyPermissionHelper", "用户选择了'总是允许'(或无法检测一次性授权)，标记为永久授权")
                    SPUtil.putBoolean2(permanentKey(perms), true)
                }
            }
        }

        // 用户拒绝时记录"不再提醒"到 SP
        if (!allGranted && activity != null && perms != null) {
            // One refused permission marks the whole set as denied; for example, refusing only the
            // camera in a camera-plus-audio set makes later calls for that set answer false
            // without prompting.
            SPUtil.putBoolean2(deniedKey(perms), true)
        }

        Log.d("EasyPermissionHelper", "权限申请结果: allGranted=$allGranted, perms=${perms?.joinToString()}")
        callback(allGranted)
    }

    /**
     * 申请被取消时的处理
     */
    fun onRequestCancelled(requestCode: Int) {
        val perms = pendingPermissions.remove(requestCode)
        val activity = removeTipsAndTakeActivity(requestCode)
        // A cancellation is recorded the same way as a refusal, and then any pending callback
        // receives false.
        if (activity != null && perms != null) {
            SPUtil.putBoolean2(deniedKey(perms), true)  // 标记为不再提醒
        }
        pendingCallbacks.remove(requestCode)?.invoke(false)
    }
}
