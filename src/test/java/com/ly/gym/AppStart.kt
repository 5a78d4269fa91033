package com.ly.gym

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zhpan.bannerview.BannerViewPager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command: the app as a device runs it, from its launcher, against stubs/server,
 * with a screenshot of each screen it reaches under target/screenshots. Not a test (the name keeps
 * Surefire's default run from picking it up); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        Backend.start()
        val splash = Device.launch().get()
        Device.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        Device.idle()
        println("Screen: " + Device.screenshot(ShadowDialog.getLatestDialog().window!!.decorView, "1-privacy-agreement"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm).performClick()
        Device.idle()
        splash.findViewById<BannerViewPager<*>>(R.id.banner_view).setCurrentItem(4)
        Device.idle()
        shot(splash, "2-guide")
        splash.findViewById<View>(R.id.welcomeJoin).performClick()
        val main = Device.next(splash).get() as AppCompatActivity
        val tabs = listOf(R.id.menu_main, R.id.menu_project, R.id.menu_system, R.id.menu_public, R.id.menu_me)
        for ((i, tab) in tabs.withIndex()) {
            main.findViewById<BottomNavigationView>(R.id.mainNavigation)?.selectedItemId = tab
            Device.until { true }
            Thread.sleep(300)
            Device.idle(500)
            shot(main, "${3 + i}-tab-${i + 1}")
        }
    }

    private fun shot(activity: android.app.Activity, name: String) {
        Device.idle()
        println("Screen: " + Device.screenshot(activity, name))
    }
}
