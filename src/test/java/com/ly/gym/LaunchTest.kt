/*
 * Checks under Robolectric that launching the app builds the App class and then opens
 * SplashActivity, after App.onCreate has set up the libraries it starts.
 */
package com.ly.gym

import android.view.View
import com.hjq.toast.Toaster
import com.ly.gym.app.App
import com.ly.gym.ui.activity.SplashActivity
import me.hgj.jetpackmvvm.widget.loadsir.core.LoadSir
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherStartsSplashAfterAppSetUp() {
        assertTrue(Device.app is App)
        val splash = Device.launch().get()
        assertTrue(splash is SplashActivity)
        // App.onCreate ran whole: LoadSir, Toaster and the init tasks are in place.
        assertNotNull(LoadSir.a().a)
        assertNotNull(Toaster.c)
        assertNotNull(RxHttpPlugins.getOkHttpClient().cookieJar)
        // The splash banner must be visible as soon as the activity has started, without any
        // idling.
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.banner_view).visibility)
    }
}
