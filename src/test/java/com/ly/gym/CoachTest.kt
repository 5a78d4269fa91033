/*
 * Robolectric tests that drive the coach list, the coach detail and the coach registration screens
 * against a backend started before each test. Each test reaches its screen by selecting a
 * bottom-navigation tab on the main activity. It then taps views and waits with Device.until or
 * Device.idle for the asynchronous loading to settle. It asserts on view text, toasts, started
 * intents, or the server's coach record fetched over HTTP with the logged-in user's token. Dialogs
 * and popups are found through the window manager's list of root views, not the activity's own
 * view tree. Picture picking is simulated by granting permissions, writing image files to a temp
 * directory and feeding the picker activity's result back.
 */
package com.ly.gym

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ly.gym.ui.activity.CoachInfoActivity
import com.ly.gym.ui.activity.RegisterCoachActivity
import org.robolectric.shadows.ShadowToast
import android.content.pm.PackageManager
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ly.gym.app.core.util.UserManager
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import com.ly.gym.ui.fragment.afragment.CoachListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoachTest {
    /**
     * Runs before every test, so each test gets a freshly started backend and calls
     * Device.firstRunDone before any screen is opened.
     */
    @Before
    fun backend() {
        Backend.start()
        Device.firstRunDone()
    }

    /**
     * Depth-first search over the fragments of fm and, recursively, each fragment's child manager;
     * returns the first instance of type, or null when no fragment at any depth matches.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /**
     * Switches the main activity to the coaches tab and waits until the nested CoachListFragment
     * is resumed.
     */
    private fun coachesTab(): Pair<AppCompatActivity, CoachListFragment> {
        val main = Device.main()
        main.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.menu_project
        Device.idle(300)
        var fragment: CoachListFragment? = null
        // The also inside the condition stores each match it finds, so when the wait ends the
        // stored fragment is the resumed one and the !! below holds.
        Device.until { find(main.supportFragmentManager, CoachListFragment::class.java)?.also { fragment = it }?.isResumed == true }
        return main to fragment!!
    }

    /**
     * A unit test gets no real layout pass, so the list is measured and laid out to 1080x5000 by
     * hand first; only rows that fit in that height become children and are read.
     */
    private fun names(rv: RecyclerView): List<String> {
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    /**
     * Default-city list, then the detail screen of its single coach, then the contact dialog
     * leading to a dial intent.
     */
    @Test
    fun coachListShowsTheCitysCoachesAndTheDetailShowsTheCoach() {
        val (main, fragment) = coachesTab()
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rv)
        // The default city (no location) is 深圳市: its one seeded coach.
        Device.until { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("王芳"), names(rv))

        rv.getChildAt(0).performClick()
        // Device.next returns a controller for the activity that main just started; get() yields
        // the instance.
        val info = Device.next(main).get() as CoachInfoActivity
        // The detail fields fill in asynchronously, so the wait holds until the name is non-empty.
        Device.until { info.findViewById<TextView>(R.id.tvName).text.isNotEmpty() }
        assertEquals("王芳", info.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("周末全天", info.findViewById<TextView>(R.id.tvTime).text.toString())
        assertTrue(info.findViewById<TextView>(R.id.tvDesc).text.contains("瑜伽联盟"))
        assertTrue(Device.onScreen(info.findViewById(R.id.tabVideo)))

        // Contact: confirm, then the dialer opens on the coach's phone.
        info.findViewById<View>(R.id.btn).performClick()
        Device.idle(300)
        // The confirm dialog's positive button is looked up in the detail activity's own decor
        // view.
        info.window.decorView.findViewById<View>(com.kongzue.dialogx.R.id.btn_selectPositive).performClick()
        // Pops the intent the confirmed contact started, so its action and tel: data can be
        // checked.
        val dial = shadowOf(info).nextStartedActivity
        assertEquals("android.intent.action.DIAL", dial.action)
        assertEquals("tel:13900000002", dial.data.toString())
    }

    /** From the My tab's coach entry (its notice confirmed) to the coach registration screen. */
    private fun registerScreen(main: Activity): RegisterCoachActivity {
        // Opens a notice dialog first; the registration screen starts only after it is confirmed.
        main.findViewById<View>(R.id.llCoachVerify).performClick()
        Device.idle(300)
        // The notice sits in its own window, so every root view is searched newest first;
        // firstNotNullOf throws if no window has the button.
        allWindows().firstNotNullOf { it.findViewById<View>(com.kongzue.dialogx.R.id.btn_selectPositive) }.performClick()
        val register = Device.next(main).get() as RegisterCoachActivity
        Device.idle(500)
        return register
    }

    /**
     * Only a nickname is filled, so submitting must stop at the head-picture check.
     */
    @Test
    fun registeringWithoutAHeadPictureIsRefusedWithItsMessage() {
        val main = Device.main()
        val token = Backend.login("13800000002").token
        main.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.menu_me
        Device.idle(300)
        val register = registerScreen(main)
        register.findViewById<EditText>(R.id.edtNick).setText("钱教练")
        register.findViewById<View>(R.id.tvUpload).performClick()
        Device.idle(500)
        assertEquals(register.getString(R.string.select_pic), ShadowToast.getTextOfLatestToast())
        assertTrue(!register.isFinishing)
        // The ?: true lets a missing coach key count the same as JSON null: either way the server
        // holds no coach for this user.
        assertTrue(coachInfo(token).get("coach")?.isJsonNull ?: true)
    }

    /** The windows the window manager holds (activities, popups), newest first. */
    private fun allWindows(): List<View> {
        // Reflectively reads the private mViews list of WindowManagerGlobal's singleton, which
        // holds every root view added, oldest first; reversing makes the newest window first.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>).filterIsInstance<View>().reversed()
    }

    /**
     * Throws NoSuchElementException when no window exists.
     */
    private fun lastWindow(): View = allWindows().first()

    /**
     * Activity and dialog roots are DecorView instances, so filtering them out leaves popup
     * windows only.
     */
    private fun popups(): List<View> = allWindows().filter { it.javaClass.simpleName != "DecorView" }

    /**
     * After a 1080x3000 layout, a child's index matches its adapter position only while the list
     * is unscrolled, so position must be a row that fits on screen.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        list.getChildAt(position).performClick()
        Device.idle(300)
    }

    /**
     * City picker narrows the list to one city's coach; the branch popup then narrows by that
     * city's branch.
     */
    @Test
    fun theCityPickerAndTheBranchFilterNarrowTheList() {
        val (_, fragment) = coachesTab()
        val root = fragment.requireView()
        val rv = root.findViewById<RecyclerView>(R.id.rv)
        Device.until { (rv.adapter?.itemCount ?: 0) > 0 }

        root.findViewById<View>(R.id.rlCity).performClick()
        // Waits until the newest window is the picker popup and its province list has an adapter.
        Device.until { lastWindow().findViewById<RecyclerView>(R.id.rv_province)?.adapter != null }
        val popup = lastWindow()
        tapRow(popup.findViewById(R.id.rv_province), 1)  // 上海市
        tapRow(popup.findViewById(R.id.rv_city), 0)      // 上海市
        // Both the city label and the reloaded list must match before moving on, since the reload
        // is asynchronous.
        Device.until { root.findViewById<TextView>(R.id.tvCity).text.toString() == "上海市" && names(rv) == listOf("张伟") }

        assertTrue(Device.onScreen(root.findViewById(R.id.rlBranch)) && Device.onScreen(root.findViewById(R.id.edtSearch)))
        root.findViewById<View>(R.id.rlBranch).performClick()
        // A local function, so each call searches the current windows again instead of keeping a
        // popup that may not exist yet.
        fun branches() = popups().firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.rv) }
        Device.until { branches()?.adapter?.itemCount == 2 }
        tapRow(branches()!!, 1)    // 徐家汇店, the city's one branch
        Device.until { names(rv) == listOf("张伟") }
        assertEquals("徐家汇店", root.findViewById<TextView>(R.id.tvBranchName).text.toString())
    }

    /** Grants the media permissions the picker asks for and lets the picker return [count] pictures. */
    private fun pick(activity: Activity, count: Int) {
        Device.idle(200)
        shadowOf(activity).lastRequestedPermission?.let {
            shadowOf(Device.app).grantPermissions(*it.requestedPermissions)
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions,
                IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            Device.idle(200)
        }
        // The hex string is turned into bytes two digits at a time, and the same bytes are written
        // to count files named p1.png upward; a count of 0 writes none.
        val dir = java.nio.file.Files.createTempDirectory("coach-media").toFile()
        val png = "89504e470d0a1a0a0000000d4948445200000004000000040802000000269309290000001049444154789c6338c1c000470cc4710051c30c81ed184e820000000049454e44ae426082"
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        for (i in 1..count) File(dir, "p$i.png").writeBytes(png)
        // The picker launched below is started only after the gym.media property points at the new
        // directory.
        System.setProperty("gym.media", dir.path)
        // Starts the intent the activity launched for a result, then hands that picker's result
        // code and intent back to the activity.
        val request = shadowOf(activity).nextStartedActivityForResult
        val controller = Device.start(request.intent)
        val picker = shadowOf(controller.get())
        shadowOf(activity).receiveResult(request.intent, picker.resultCode, picker.resultIntent)
        // Tears the picker down and clears the queued started activities, so later
        // nextStartedActivity calls see only newer intents.
        controller.pause().stop().destroy()
        shadowOf(activity).clearNextStartedActivities()
        Device.idle()
    }

    /**
     * Walks children from last to first, so among shown ListViews the one drawn on top is
     * returned; null when none is shown.
     */
    private fun listIn(view: View): android.widget.ListView? {
        if (view is android.widget.ListView && view.isShown) return view
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) listIn(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Waits for a window holding a shown list, lays it out and clicks the row at position, which
     * must be a laid-out child index.
     */
    private fun menuItem(activity: Activity, position: Int) {
        Device.until { allWindows().any { listIn(it) != null } }
        val list = allWindows().firstNotNullOf { listIn(it) }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // A press first: the menu takes an item click only from a press where the sheet now stands.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        Device.idle(300)
    }

    /** Waits until the submitted form has been sent and the screen closes. */
    private fun untilSent(register: Activity) = try {
        Device.until { register.isFinishing }
    } catch (e: IllegalStateException) {
        // Device.until signals a timeout with IllegalStateException; rethrowing as AssertionError
        // with the latest toast shows why the screen refused to send.
        throw AssertionError("not sent; last toast: " + ShadowToast.getTextOfLatestToast())
    }

    /**
     * Synchronous GET of the logged-in user's coach info; use closes the response, and only the
     * envelope's data object is returned.
     */
    private fun coachInfo(token: String): JsonObject {
        val request = Request.Builder().url(Backend.server.baseUrl() + "/ufcapp/app/coach/info").header("token", token).build()
        OkHttpClient().newCall(request).execute().use {
            return Gson().fromJson(it.body!!.string(), JsonObject::class.java).getAsJsonObject("data")
        }
    }

    /**
     * Full registration: every field, a refused submit without a gym, two intro pictures, then the
     * server record, and a resubmit from the reopened screen.
     */
    @Test
    fun registeringWithPickedPicturesUploadsThemAndTheServerHoldsTheCoach() {
        val main = Device.main()
        Backend.login("13800000003")
        main.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.menu_me
        Device.idle(300)
        val reg = registerScreen(main)

        reg.findViewById<View>(R.id.imgHead).performClick()
        pick(reg, 1)
        // headerImg is set only once the picker's result has been handled.
        Device.until { reg.headerImg != null }
        reg.findViewById<EditText>(R.id.edtNick).setText("赵教练")
        reg.findViewById<View>(R.id.tvSex).performClick()
        Device.idle(300)
        menuItem(reg, 0)
        // The sex choice may or may not be followed by a confirm dialog, so the button is tapped
        // only when one is found.
        allWindows().firstNotNullOfOrNull { it.findViewById<View>(com.kongzue.dialogx.R.id.btn_selectPositive) }?.performClick()
        Device.idle(300)
        reg.findViewById<EditText>(R.id.edtPhone).setText("13900000009")
        val flow = reg.findViewById<ViewGroup>(R.id.id_flowlayout)
        flow.getChildAt(0).performClick()
        reg.findViewById<EditText>(R.id.edtPersonDesc).setText("力量训练教练")

        reg.findViewById<View>(R.id.tvLocationCity).performClick()
        Device.until { lastWindow().findViewById<RecyclerView>(R.id.rv_province)?.adapter != null }
        val popup = lastWindow()
        tapRow(popup.findViewById(R.id.rv_province), 2)  // 广东省
        tapRow(popup.findViewById(R.id.rv_city), 1)      // 深圳市
        Device.until { reg.findViewById<TextView>(R.id.tvLocationCity).text.toString() == "深圳市" }
        reg.findViewById<EditText>(R.id.edtPrice).setText("200")
        reg.findViewById<EditText>(R.id.edtTime).setText("周末")
        reg.findViewById<View>(R.id.agreement).performClick()
        // No gym chosen yet: refused with its message.
        reg.findViewById<View>(R.id.tvUpload).performClick()
        Device.idle(300)
        assertEquals(reg.getString(R.string.hint_gym_desc), ShadowToast.getTextOfLatestToast())

        reg.findViewById<View>(R.id.tvGym).performClick()
        Device.idle(300)
        menuItem(reg, 0)
        allWindows().firstNotNullOf { it.findViewById<View>(com.kongzue.dialogx.R.id.btn_selectPositive) }.performClick()
        Device.idle(300)
        // trim because the label text may carry surrounding spaces.
        assertEquals("南山科技园店", reg.findViewById<TextView>(R.id.tvGym).text.toString().trim())

        val grid = reg.findViewById<com.priromex.gridview.widget.GridView>(R.id.rvPic)
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1080)
        // The grid's last cell starts the picker here, so two more pictures are picked through it.
        grid.getChildAt(grid.childCount - 1).performClick()
        pick(reg, 2)
        assertEquals(2, grid.allData.size)

        reg.findViewById<View>(R.id.tvUpload).performClick()
        // The login result was not kept, so the token is read from the stored user after
        // submitting.
        val token = UserManager.getUserInfo()!!.token
        untilSent(reg)
        val coach = coachInfo(token).getAsJsonObject("coach")
        assertEquals("赵教练", coach.get("nickname").asString)
        assertEquals("广东省" to "深圳市", coach.get("province").asString to coach.get("city").asString)
        assertEquals(2, coach.getAsJsonArray("introImages").size())
        assertEquals("venue-sz-nanshan", coach.getAsJsonArray("availableVenues")[0].asJsonObject.get("uuid").asString)
        // A submitted registration is stored with auditStatus 1, which the reopened screen below
        // shows as verifying.
        assertEquals(1, coach.get("auditStatus").asInt)

        // Reopened: the coach is under review, and an update keeps the loaded province and city.
        val again = registerScreen(main)
        Device.until { again.findViewById<TextView>(R.id.tvStatus).text.toString() == again.getString(R.string.verifying) }
        again.findViewById<View>(R.id.agreement).performClick()
        // Resubmits without touching the location, so the server must keep the province and city
        // the screen loaded.
        again.findViewById<View>(R.id.tvUpload).performClick()
        untilSent(again)
        val updated = coachInfo(token).getAsJsonObject("coach")
        assertEquals("广东省" to "深圳市", updated.get("province").asString to updated.get("city").asString)
    }
}
