/*
 * Robolectric tests of the settings screens: picking a theme, clearing the cache and logging out,
 * redirecting requests through the engineering-mode address, and the crash screen's restart. Each
 * test starts from the same backend and first-run setup in backend(). Several values outlive a
 * test because they live in objects or statics: the user, NetUrl.baseUrl, the default night mode
 * and the uncaught-exception handler. Each test that changes one of them puts it back in a finally
 * block.
 */
package com.ly.gym

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.ly.gym.app.core.net.NetUrl
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.CacheConfig
import com.ly.gym.ui.activity.EngineeringModeActivity
import com.ly.gym.ui.activity.ErrorActivity
import com.ly.gym.ui.activity.LoginActivity
import com.ly.gym.ui.activity.SettingActivity
import com.ly.gym.ui.activity.SplashActivity
import com.ly.gym.ui.fragment.setting.SettingFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubs.server.GymServer

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Runs before each test. It ends by clearing the user, so each test starts logged out and a
     * test that needs a user logs in itself.
     */
    @Before
    fun backend() {
        Backend.start()
        Device.firstRunDone()
        UserManager.setUserInfo(null) // an object: its user and preferences outlive a test
    }


    /** The class names of the activities started since the last call, in order. */
    private fun started(from: Activity): List<String> =
        generateSequence { shadowOf(from).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun aThemeChosenInSettingsIsSavedAndApplied() {
        // The login screen alone (its route from the launcher is in LoginTest): a theme change
        // recreates every open activity.
        val login = Device.start(Intent(Device.app, LoginActivity::class.java)).get()
        // A single tap on testMode opens settings, as the next assertion checks; the third test
        // shows that eleven taps open engineering mode instead.
        login.findViewById<View>(R.id.testMode).performClick()
        Device.idle(2000) // a run of one tap, ended
        val settings = Device.start(Intent(login, SettingActivity::class.java)).get() as AppCompatActivity
        assertEquals(listOf(SettingActivity::class.java.name), started(login))
        // The fragment is found by the tag "setting", so a change to that tag in SettingActivity
        // breaks this lookup.
        val fragment = settings.supportFragmentManager.findFragmentByTag("setting") as SettingFragment
        val mode = fragment.findPreference<Preference>("mode")!!
        try {
            mode.performClick()
            // The latest dialog is the theme list that the click on "mode" just showed.
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            val list = dialog.getRecyclerView()
            // An unmeasured RecyclerView has no view holders, so findViewHolderForAdapterPosition
            // would return null; measuring it and laying it out at 1000 by 1000 creates the rows.
            list.measure(0, 0); list.layout(0, 0, 1000, 1000)
            // Row 2 is the dark entry: the assertions below expect themeModel 2 and
            // MODE_NIGHT_YES.
            list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            Device.idle()
            assertEquals(2, CacheConfig.themeModel)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertEquals(settings.getString(R.string.dark_mode), mode.summary)
            // A screen opened now is drawn in the dark theme.
            val next = Device.start(Intent(Device.app, SettingActivity::class.java)).get()
            // isLightTheme resolves to the boolean false, stored as data 0, when the activity is
            // drawn in a dark theme.
            val light = android.util.TypedValue().also { next.theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, it, true) }
            assertEquals(0, light.data)
        } finally {
            // The default night mode is process-wide, so later tests would otherwise start in dark
            // mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    /**
     * Taps the positive button of the newest dialog, then idles so the work that the button starts
     * can finish before the test asserts.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Device.idle()
    }

    @Test
    fun clearingTheCacheEmptiesItAndLoggingOutForgetsTheUserAndCloses() {
        Backend.login()
        val settings = Device.start(Intent(Device.app, SettingActivity::class.java)).get() as AppCompatActivity
        val fragment = settings.supportFragmentManager.findFragmentByTag("setting") as SettingFragment
        // The summary check needs 200,000 bytes here plus 10 external bytes, 200,010 in all, to
        // read as "0.19 MB". That fits megabytes of 1,048,576 bytes: 200,010 / 1,048,576 is about
        // 0.191.
        java.io.File(settings.cacheDir, "old.bin").writeBytes(ByteArray(200_000))
        // Without mounted external storage, externalCacheDir can be null and the external file
        // would have no folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val external = java.io.File(settings.externalCacheDir, "old.bin").apply { writeBytes(ByteArray(10)) }
        // Recomputes the summary so it counts the files just written.
        fragment.onCacheCleared()
        val cache = fragment.findPreference<Preference>("clearCache")!!
        assertEquals("0.19 MB", cache.summary)
        cache.performClick()
        confirm()
        assertEquals("0.00 MB", cache.summary)
        assertFalse(external.exists())
        // After clearing, the newest dialog is the success message rather than the confirmation.
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals(settings.getString(R.string.clear_cache_success), message.text.toString())

        fragment.findPreference<Preference>("logout")!!.performClick()
        confirm()
        assertEquals(null, UserManager.getUserInfo())
        assertEquals("", SPUtil.getString("token"))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun theEngineeringModeAddressIsWhereTheNextRequestsGo() {
        // A second server apart from Backend.server, so that the place where a token is known
        // shows which server took the login.
        val other = GymServer.start(0)
        try {
            val login = Device.loginScreen()
            // Drains the started-activity queue so that the assertion after the taps sees only
            // what those taps opened.
            started(login)
            repeat(11) { login.findViewById<View>(R.id.testMode).performClick() }
            Device.idle(2000)
            assertEquals(listOf(EngineeringModeActivity::class.java.name), started(login))
            val engineering = Device.start(Intent(login, EngineeringModeActivity::class.java)).get()
            // The address is stored without its scheme, as the assertion on "ip" below expects.
            engineering.findViewById<EditText>(R.id.edtIp).setText(other.baseUrl().removePrefix("http://"))
            engineering.findViewById<View>(R.id.ok).performClick()
            assertEquals(other.baseUrl().removePrefix("http://"), SPUtil.getString("ip"))

            // A login from the login screen now goes to the other server: its token is known there only.
            val phone = "13922223333"
            login.findViewById<EditText>(R.id.userName).setText(phone)
            login.findViewById<View>(R.id.agreement).performClick()
            login.findViewById<View>(R.id.tvSendSMS).performClick()
            Device.until { GymServer.smsCode(phone) != null }
            login.findViewById<EditText>(R.id.password).setText(GymServer.smsCode(phone))
            login.findViewById<View>(R.id.loginSub).performClick()
            Device.until { SPUtil.getString("token").isNotEmpty() }
            val token = SPUtil.getString("token")
            // A code of 0 means the other server knows the token; a code of 401 from the first
            // server shows that the login never went there.
            assertTrue(member(other.baseUrl(), token).contains("\"code\":0"))
            assertTrue(member(Backend.server.baseUrl(), token).contains("\"code\":401"))
        } finally {
            NetUrl.baseUrl = "" // an object: the address would outlive this test's preferences
            other.stop()
        }
    }

    /**
     * Sends a GET to memMember with the token header, using a fresh OkHttpClient outside the app's
     * networking, and returns the body as text.
     */
    private fun member(base: String, token: String): String {
        val request = Request.Builder().url("$base/ufcapp/app/memMember").header("token", token).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Runs [block] with System.exit refused, as CustomActivityOnCrash ends the process after its work. */
    @Suppress("DEPRECATION", "removal")
    private fun withoutExit(block: () -> Unit) {
        val before = System.getSecurityManager()
        // checkPermission allows everything; otherwise this manager would refuse
        // setSecurityManager(before) in the finally block and the test could not restore the
        // original.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            // An exit inside block throws SecurityException out of checkExit; catching it lets the
            // test continue where the process would have ended.
            block()
        } catch (e: SecurityException) {
            // the process would end here
        } finally {
            System.setSecurityManager(before)
        }
    }

    @Test
    fun anUncaughtExceptionOpensErrorActivityWhoseRestartOpensSplash() {
        // The process-wide handler is kept so the finally block can restore it for the following
        // tests.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // What the library's init provider does at start on a device (see README).
            Thread.setDefaultUncaughtExceptionHandler(null)
            CustomActivityOnCrash.install(Device.app)
            val main = Device.main()
            withoutExit {
                // The handler is called directly on the test thread instead of throwing, so the
                // test thread survives while the library does its crash work.
                Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
            }
            // The crash screen is launched from the main activity that Device.main() returned.
            val crash = shadowOf(main).nextStartedActivity
            assertEquals(ErrorActivity::class.java.name, crash.component!!.className)
            assertTrue(CustomActivityOnCrash.getStackTraceFromIntent(crash)!!.contains("boom"))

            val error = Device.start(crash).get()
            Device.idle()
            // The restart button is on screen below the title bar, where a person can tap it.
            val restart = error.findViewById<View>(R.id.errorRestart)
            val bar = (error as ErrorActivity).mToolbar
            // Gives the view's y position in its window.
            fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
            assertTrue(restart.isShown && restart.height > 0)
            // The restart button must start at or below the bottom of the toolbar and end within
            // the window's height.
            assertTrue(top(restart) >= top(bar) + bar.height && top(restart) + restart.height <= error.window.decorView.height)
            // Restart also tries to exit the process, so it runs under withoutExit too.
            withoutExit { restart.performClick() }
            // Several activities may have started since the error screen opened; the restart is
            // judged by the last one.
            assertEquals(SplashActivity::class.java.name, started(error).last())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
