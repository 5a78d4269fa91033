/*
 * Runs the app's first launch without first run marked done: the splash shows an agreement dialog,
 * agreeing reveals the guide banner, and only its last page shows the join button that opens
 * MainActivity. A second launch in the same test shows the welcome image and moves on to
 * MainActivity by itself. Refusing the agreement closes the splash, and with the base URL pointed
 * away from Backend the guide still gets its five pages.
 */
package com.ly.gym

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.ly.gym.ui.activity.MainActivity
import com.ly.gym.ui.activity.SplashActivity
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    @Before
    fun backend() {
        Backend.start()
    }

    private fun agreementDialog(): Dialog {
        // The dialog may show only after work on other threads, so this waits up to 30 s for it.
        Device.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun agreeThenGuideThenJoinOpensMainAndLaterStartsSkipTheGuide() {
        val splash = Device.launch().get()
        val dialog = agreementDialog()
        val text = dialog.findViewById<TextView>(R.id.agreeText).text.toString()
        assertTrue(text, text.contains("隐私"))

        dialog.findViewById<View>(R.id.dialog_confirm).performClick()
        Device.idle()
        val join = splash.findViewById<View>(R.id.welcomeJoin)
        assertEquals(View.GONE, join.visibility)
        // Page 4 is the last of the five guide pages; the join button stays gone before it.
        splash.findViewById<BannerViewPager<*>>(R.id.banner_view).setCurrentItem(4)
        Device.idle()
        assertEquals(View.VISIBLE, join.visibility)
        join.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // The second launch follows the first run's choices, so the splash goes to MainActivity
        // after 300 ms.
        val again = Device.launch().get()
        assertTrue(again is SplashActivity)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.welcome_image).visibility)
        Device.idle(300)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val splash = Device.launch().get()
        agreementDialog().findViewById<View>(R.id.dialog_cancel).performClick()
        Device.idle()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withoutTheServerTheGuideStillShows() {
        // Points the app's base URL away from Backend; finally puts Backend's URL back so later
        // tests in this JVM reach it.
        System.setProperty("gym.baseUrl", "http://127.0.0.1:1")
        try {
            val splash = Device.launch().get()
            val pager = splash.findViewById<BannerViewPager<*>>(R.id.banner_view).getChildAt(0) as ViewPager2
            Device.until { pager.adapter?.itemCount == 5 }
            // No dialog of any kind has been shown by the time the guide fills.
            assertEquals(null, ShadowDialog.getLatestDialog())
        } finally {
            System.setProperty("gym.baseUrl", Backend.server.baseUrl())
        }
    }
}
