package com.ly.gym

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.ui.fragment.afragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() {
        Backend.start()
        Device.firstRunDone()
        // The app's singletons outlive a test; a new install has no user, venue or position.
        UserManager.setUserInfo(null)
        UserManager.setVenue(null)
        Constants.currentLocation = null
        LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(Constants.locationLiveData, -1)
    }

    private val launched = mutableListOf<ActivityController<*>>()
    internal lateinit var homeView: View

    /** The user leaves the app: its screens close (else they keep observing the app's singletons). */
    @After
    fun quit() {
        launched.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        Device.idle()
    }

    /** Starts the app at [location] ("lat,lng") and returns its Home tab once a venue shows. */
    internal fun home(location: String): HomeFragment {
        System.setProperty("gym.location", location)
        val splash = Device.launch().also { launched += it }.get()
        Device.idle(300)
        val main = Device.next(splash).also { launched += it }.get() as FragmentActivity
        allowLocation(main)
        var home: HomeFragment? = null
        Device.until {
            home = find(main.supportFragmentManager.fragments)
            home?.venueResponse != null
        }
        return home!!
    }

    /** The user allows the location in the system's dialog (asked until it is allowed). */
    private fun allowLocation(main: FragmentActivity) {
        Device.idle()
        val asked = shadowOf(main).lastRequestedPermission ?: return
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        shadowOf(Device.app).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    }

    private fun find(list: List<Fragment>): HomeFragment? =
        list.firstNotNullOfOrNull { it as? HomeFragment ?: find(it.childFragmentManager.fragments) }

    @Test
    fun locationPicksTheNearestVenueAndHomeShowsItsFigures() {
        // Shenzhen Nanshan: of the five seeded venues the nearest is 南山科技园店.
        val home = home("22.54,113.95").requireView()
        assertEquals("venue-sz-nanshan", UserManager.getVenue()!!.uuid)
        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
        assertEquals("南山科技园店", text(R.id.tvBranchName))
        assertEquals("12", text(R.id.tvPersonCount))
        assertEquals("25", text(R.id.tvTemp))
        assertEquals("65", text(R.id.tvHumidity))
        assertEquals("深圳市南山区科技南十二路8号", text(R.id.tvLocation))
        assertEquals("0.33km", text(R.id.tvDistance))
    }

    /** The views with [id] now on screen in [activity] (DialogX dialogs are views of its decor view). */
    internal fun shown(activity: Activity, id: Int): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /** Taps the view [id] of the one dialog on screen and lets the dialog go. */
    internal fun tap(activity: Activity, id: Int) {
        shown(activity, id).single().performClick()
        Device.idle(1000)
    }

    @Test
    fun advertTurnedOffWithDontRemindStaysAwayOnReloadWhileTheOtherReturns() {
        // Nanshan has two adverts: one for every venue, then its own.
        val home = home("22.54,113.95")
        val main = home.requireActivity()
        Device.until { shown(main, R.id.tvNoNotification).size == 1 }
        tap(main, R.id.tvNoNotification)
        assertEquals(1, shown(main, R.id.tvNoNotification).size)
        tap(main, R.id.rlClose)
        assertEquals(0, shown(main, R.id.tvNoNotification).size)
        assertTrue(SPUtil.getString("show_advertisement").contains("venue-sz-nanshan"))

        // Pulling Home down reloads the venue: only the advert not turned off shows again.
        home.binding.refresh.autoRefresh()
        Device.until { shown(main, R.id.tvNoNotification).isNotEmpty() }
        Device.idle(1000)
        assertEquals(1, shown(main, R.id.tvNoNotification).size)
        tap(main, R.id.rlClose)
        assertEquals(0, shown(main, R.id.tvNoNotification).size)
    }

    @Test
    fun updateDialogShowsOnlyWhenTheServerHasANewerVersionAndUpdateDownloadsIt() {
        // The seeded release (1.1.0) is older than the app (1.1.1): the adverts come straight away.
        val first = home("39.92,116.51").requireActivity()
        Device.until { shown(first, R.id.tvNoNotification).isNotEmpty() }
        assertEquals(0, shown(first, R.id.tvUpgrade).size)

        val before = Backend.server.publishAppVersion("1.2.0")
        try {
            quit()
            val main = home("39.92,116.51").requireActivity()
            Device.until { shown(main, R.id.tvUpgrade).isNotEmpty() }
            assertEquals("版本：1.2.0", (shown(main, R.id.tvVersion).single() as TextView).text.toString())
            assertEquals(0, shown(main, R.id.tvNoNotification).size)
            tap(main, R.id.tvUpgrade)
            val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
            assertEquals(1, downloads.requestCount)
            val request = shadowOf(downloads.getRequest(0) ?: downloads.getRequest(1))
            assertTrue(request.uri.toString().endsWith("/ufcapp/file/seed/gym-1.1.0.apk"))
            assertTrue(request.destination.toString(), request.destination.toString().endsWith("/Download/gym-1.1.0.apk"))
            assertEquals(0, shown(main, R.id.tvUpgrade).size)
        } finally {
            Backend.server.publishAppVersion(before)
        }
    }
}
