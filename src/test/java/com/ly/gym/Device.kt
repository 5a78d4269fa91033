package com.ly.gym

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ly.gym.ui.activity.LoginActivity
import com.ly.gym.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Starts the app as a launcher would, and follows the activities it opens. */
object Device {
    val app: android.app.Application get() = ApplicationProvider.getApplicationContext()

    /** Marks the first run as done (privacy agreed, guide seen), as SplashActivity leaves it. */
    fun firstRunDone() {
        app.getSharedPreferences("jetpackmvvm_cache", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("isFirst", false).putBoolean("isAgree", true).commit()
    }

    /** The activity that the manifest's launcher intent names, created, started and resumed. */
    fun launch(): ActivityController<Activity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<Activity> {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** From the launcher to MainActivity as a returning user (first run done), on the bottom item [tab] if given. */
    fun main(tab: Int? = null): MainActivity {
        val splash = launch().get()
        idle(300)
        val main = next(splash).get() as MainActivity
        if (tab != null) {
            main.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = tab
            idle()
        }
        return main
    }

    /** From the launcher (first run done) to the login screen, by the My tab's login entry. */
    fun loginScreen(): LoginActivity {
        val main = main(R.id.menu_me)
        main.findViewById<android.view.View>(R.id.loginView).performClick()
        return next(main).get() as LoginActivity
    }

    /** The activity that [from] started last, brought up like the system would. */
    fun next(from: Activity): ActivityController<Activity> =
        start(shadowOf(from).nextStartedActivity!!)

    /** Lets the main looper run for the given time. */
    fun idle(millis: Long = 0) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
    }

    /** Runs the main looper until [done] holds (requests answer on other threads), at most 30 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    /** True when [view] is shown with a width, wholly within the screen's width. */
    fun onScreen(view: android.view.View): Boolean {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return view.isShown && view.width > 0 && at[0] >= 0 && at[0] + view.width <= view.resources.displayMetrics.widthPixels
    }

    /** Draws the activity's window into target/screenshots/NAME.png. */
    fun screenshot(activity: Activity, name: String): File = screenshot(activity.window.decorView, name)

    /** Draws [view] (e.g. a dialog's window) into target/screenshots/NAME.png. */
    fun screenshot(view: android.view.View, name: String): File {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("gym.screenshots") ?: "target/screenshots")
        dir.mkdirs()
        val file = File(dir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
