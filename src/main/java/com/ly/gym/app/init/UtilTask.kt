/*
 * Replaces CustomActivityOnCrash's global configuration with a new CaocConfig built in c(). Error
 * details, the restart button and logging on restart are turned off, and activity tracking is on.
 * a() and b() both return false.
 */
package com.ly.gym.app.init

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.ly.gym.ui.activity.ErrorActivity
import com.ly.gym.ui.activity.SplashActivity
import me.hgj.jetpackmvvm.core.init.BaseInitTask

class UtilTask : BaseInitTask() {
    override val name: String
        get() {
            return "UtilTask"
        }

    override fun a(): Boolean = false

    override fun b(): Boolean = false

    override fun c() {
        //崩溃捕获配置：重启进入启动页，错误信息显示在ErrorActivity
        val currentConfig = CustomActivityOnCrash.getConfig()
        // A new CaocConfig is built rather than editing the current one, so any setting not
        // assigned below keeps the CaocConfig default.
        val config = CaocConfig()
        currentConfig.backgroundMode
        config.backgroundMode = 0
        config.isShowErrorDetails = false
        config.isShowRestartButton = false
        config.isLogErrorOnRestart = false
        config.isTrackActivities = true
        // The value is in milliseconds, so 2000 means a two-second minimum gap between crashes.
        config.minTimeBetweenCrashesMs = 2000
        config.restartActivityClass = SplashActivity::class.java
        config.errorActivityClass = ErrorActivity::class.java
        CustomActivityOnCrash.setConfig(config)
    }

}
