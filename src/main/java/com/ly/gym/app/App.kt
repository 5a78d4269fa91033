/*
 * Sets up the app once per process start, but does its work only in the main process, whose name
 * equals the package name. There it records privacy consent for the Tencent map and location SDKs,
 * then sets up dialogs, logging, MMKV, LoadSir state views, toasts and pull-to-refresh defaults.
 * It then runs the registered init tasks, applies the saved night mode and hands the shared
 * preferences to SPUtil. Every step sets global state, so screens created later use this
 * configuration.
 */
package com.ly.gym.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Process
import android.util.TypedValue
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.hjq.toast.Toaster
import com.hjq.toast.style.LocationToastStyle
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.style.IOSStyle
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.app.init.NetTask
import com.ly.gym.app.init.UtilTask
import com.ly.gym.app.init.WidgetTask
import com.ly.gym.data.model.CacheConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.mmkv.MMKV
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import me.hgj.jetpackmvvm.core.JetpackMvvm
import me.hgj.jetpackmvvm.core.a
import me.hgj.jetpackmvvm.core.init.InitTaskManager
import me.hgj.jetpackmvvm.core.net.interception.logging.util.LogUtils
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityLifecycleCallbacks
import me.hgj.jetpackmvvm.ext.util.XLog
import me.hgj.jetpackmvvm.widget.loadsir.callback.SuccessCallback
import me.hgj.jetpackmvvm.widget.loadsir.core.LoadSir
import me.hgj.jetpackmvvm.widget.state.BaseEmptyCallback
import me.hgj.jetpackmvvm.widget.state.BaseErrorCallback
import me.hgj.jetpackmvvm.widget.state.BaseLoadingCallback

class App : Application() {

    /**
     * MultiDex.install runs here, before onCreate, so that classes held in secondary dex files can
     * load for anything onCreate touches.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()

        // Finds this process's entry by pid. Other processes of the app have a different name and
        // skip everything below, and so does a process with no matching entry, because firstOrNull
        // then yields null.
        val pid = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appProcess = manager.runningAppProcesses.firstOrNull {
            it.pid == pid
        }
        if (appProcess?.processName == packageName) {
            TencentMapInitializer.setAgreePrivacy(true)
            TencentLocationManager.setUserAgreePrivacy(true)

            BaseDialog.init(this)
            DialogX.globalStyle = IOSStyle()

            JetpackMvvm.a = this
            // 根据 debuggable 标志决定是否输出日志
            val isDebug = try {
                (a().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (e: Exception) {
                // If the flags can't be read, the build counts as a release build and logging
                // stays off.
                false
            }
            XLog.c = isDebug
            LogUtils.a = isDebug
            XLog.c = isDebug

            // 初始化 MMKV
            MMKV.initialize(JetpackMvvm.a)

            //Activity生命周期回调
            registerActivityLifecycleCallbacks(KtxActivityLifecycleCallbacks())

            //初始化LoadSir
            val builder = LoadSir.Builder()
            // Each state callback is added to the callbacks list and also kept in its own builder
            // field. SuccessCallback is given by class, not as an instance.
            val callbacks = builder.a
            val errorCallback = BaseErrorCallback()
            callbacks.add(errorCallback)
            builder.c = errorCallback
            val emptyCallback = BaseEmptyCallback()
            callbacks.add(emptyCallback)
            builder.b = emptyCallback
            val loadingCallback = BaseLoadingCallback()
            callbacks.add(loadingCallback)
            builder.d = loadingCallback
            builder.f = SuccessCallback::class.java
            LoadSir.a().a = builder

            //初始化Toast
            Toaster.init(JetpackMvvm.a)

            // Converts 100 dp to whole pixels for the toast offset. At a display density of 3.0
            // that is 300 px, and toInt drops any fraction.
            val yOffsetDp = 100f
            val yOffsetPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                yOffsetDp,
                a().resources.displayMetrics
            ).toInt()

            Toaster.c = LocationToastStyle(Toaster.c, yOffsetPx)

            // These defaults apply to every SmartRefreshLayout created afterwards that sets no
            // header or footer of its own.
            SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
                layout.setEnableScrollContentWhenLoaded(true)
            }
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
                ClassicsHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context)
            }

            //初始化Init框架
            val tasks = InitTaskManager.b
            tasks.add(NetTask())
            tasks.add(UtilTask())
            tasks.add(WidgetTask())
            InitTaskManager.b(this)

            // 0 follows the system, 1 forces light and 2 forces dark; any other value leaves the
            // current default night mode unchanged.
            when (CacheConfig.themeModel) {
                0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            // Set only in the main process, so SPUtil.sp stays unset in any other process of the
            // app.
            val sp = applicationContext.getSharedPreferences("app_sp", Context.MODE_PRIVATE)
            SPUtil.sp = sp
        }
    }
}
