/*
 * Drives the feedback, repair-report and profile screens reached from the My tab against Backend,
 * then checks what the server stored or now returns. Each test logs a phone number in through
 * Backend, opens MainActivity on the My tab through Device, taps into a screen and waits with
 * until while uploads and requests finish on other threads. pick feeds the media grid real files
 * by sending the picker's result back into the activity. storedFeedback reads the server's
 * feedback records by reflection, and get asks the server directly with a user's token, so the
 * assertions compare stored data with what was typed.
 */
package com.ly.gym

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.ui.activity.EditProfileActivity
import com.ly.gym.ui.activity.LoginActivity
import com.ly.gym.ui.activity.SuggestActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackProfileTest {
    /**
     * Runs before every test: the backend is started first, then first run is marked done, so the
     * launcher goes past the agreement and guide straight to MainActivity.
     */
    @Before
    fun backend() {
        Backend.start()
        Device.firstRunDone()
    }

    /** The main activity on its My tab, logged in as [phone]. */
    private fun myTab(phone: String): AppCompatActivity {
        // Called before Device.main, so the activities are created with this phone's login already
        // in place.
        Backend.login(phone)
        val main = Device.main(R.id.menu_me)
        // Gives work that the My tab posts with a delay time to run before the caller starts
        // tapping views.
        Device.idle(300)
        return main
    }

    /** Taps the media grid's add cell; the picker returns the files of a folder holding [count] pictures. */
    private fun pick(activity: Activity, grid: RecyclerView, count: Int) {
        // A new temporary folder on each call, so pictures from an earlier pick never add to the
        // count.
        val dir = java.nio.file.Files.createTempDirectory("feedback-media").toFile()
        // The hex text is turned into bytes two digits at a time; every picture file gets the same
        // bytes and differs only by its name, p1 to pN.
        val png = "89504e470d0a1a0a0000000d4948445200000004000000040802000000269309290000001049444154789c6338c1c000470cc4710051c30c81ed184e820000000049454e44ae426082"
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        for (i in 1..count) File(dir, "p$i.png").writeBytes(png)
        // The folder reaches the app through the gym.media system property, which stays set for
        // the rest of the JVM unless something resets it.
        System.setProperty("gym.media", dir.path)
        // Measuring and laying the grid out at 1080 by 1080 creates its cells; the last child is
        // taken as the add cell, and an empty grid would make getChildAt return null and this
        // click throw.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1080)
        grid.getChildAt(grid.childCount - 1).performClick()
        // The picker's start-for-result request is taken from the activity's queue, brought up
        // with Device.start, and its result code and intent are handed back through receiveResult,
        // as the system would on return.
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = shadowOf(Device.start(request.intent).get())
        shadowOf(activity).receiveResult(request.intent, picker.resultCode, picker.resultIntent)
        // Lets the grid update that the result posts to the main looper run before the caller
        // counts items.
        Device.idle()
    }

    /**
     * Depth first from each group's last child backwards, so a shown ListView drawn on top is
     * found first; returns null when none is shown.
     */
    private fun listIn(view: View): android.widget.ListView? {
        if (view is android.widget.ListView && view.isShown) return view
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) listIn(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Turns Device.until's timeout into a test failure that carries the latest toast, so a message
     * the app showed instead of finishing is visible in the report.
     */
    private fun until(done: () -> Boolean) = try {
        Device.until(done)
    } catch (e: IllegalStateException) {
        throw AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast())
    }

    @Suppress("UNCHECKED_CAST")
    private fun storedFeedback(): List<JsonObject> {
        // Reads the server's private store, then its feedback list, by reflection; calling it
        // again after an upload shows records added since.
        val store = Backend.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(Backend.server)
        return store.javaClass.getDeclaredField("feedback").apply { isAccessible = true }.get(store) as List<JsonObject>
    }

    private fun get(path: String, token: String): JsonObject {
        val request = Request.Builder().url(Backend.server.baseUrl() + path).header("token", token).build()
        // A plain GET with the token header whose body is parsed as a JSON object; use closes the
        // response, and a missing body fails on the !!.
        OkHttpClient().newCall(request).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    @Test
    fun feedbackWithTwoPicturesUploadsBothAndStoresTheCategory() {
        val main = myTab("13800000001")
        main.findViewById<View>(R.id.llSuggest).performClick()
        val suggest = Device.next(main).get() as SuggestActivity
        val categories = suggest.findViewById<RecyclerView>(R.id.rv)
        // The category row at index 1 is expected to be stored as venue_service.
        categories.getChildAt(1).performClick()
        val grid = suggest.findViewById<com.priromex.gridview.widget.GridView>(R.id.gridView)
        pick(suggest, grid, 2)
        // On failure the message lists each picked item's path and MIME type.
        assertEquals(grid.allData.joinToString { it.availablePath + "/" + it.mimeType }, 2, grid.allData.size)
        suggest.findViewById<EditText>(R.id.edtSuggest).setText("淋浴间热水不够")
        // The count is taken before the upload, so the wait below ends only on a new record, not
        // on one left by an earlier test.
        val before = storedFeedback().size
        suggest.findViewById<View>(R.id.tvUpload).performClick()
        until { storedFeedback().size > before }
        val record = storedFeedback().last()
        assertEquals("suggestion", record.get("type").asString)
        assertEquals("venue_service", record.get("problemCategory").asString)
        assertEquals(2, record.getAsJsonArray("feedbackFileIDs").size())
        // Once the record is stored, the screen is expected to close by itself.
        until { suggest.isFinishing }
    }

    @Test
    fun tooShortFeedbackIsRefusedWithItsMessage() {
        val main = myTab("13800000001")
        main.findViewById<View>(R.id.llSuggest).performClick()
        val suggest = Device.next(main).get()
        // Two characters, which the screen must refuse with hint_help_desc, storing nothing and
        // staying open.
        suggest.findViewById<EditText>(R.id.edtSuggest).setText("坏了")
        val before = storedFeedback().size
        suggest.findViewById<View>(R.id.tvUpload).performClick()
        // A fixed idle and no until, since the point is that nothing new arrives.
        Device.idle(500)
        assertEquals(suggest.getString(R.string.hint_help_desc), ShadowToast.getTextOfLatestToast())
        assertEquals(before, storedFeedback().size)
        assertFalse(suggest.isFinishing)
    }

    @Test
    fun aRepairReportNeedsAPictureThenStoresARepairRecord() {
        val main = myTab("13800000001")
        main.findViewById<View>(R.id.llToolsFix).performClick()
        val tools = Device.next(main).get()
        tools.findViewById<EditText>(R.id.edtSuggest).setText("跑步机皮带打滑")
        // The first tap has no picture and must be refused with hint_select_pic; the same text
        // then goes through once one picture is picked.
        tools.findViewById<View>(R.id.tvUpload).performClick()
        assertEquals(tools.getString(R.string.hint_select_pic), ShadowToast.getTextOfLatestToast())

        pick(tools, tools.findViewById(R.id.gridView), 1)
        val before = storedFeedback().size
        tools.findViewById<View>(R.id.tvUpload).performClick()
        until { storedFeedback().size > before }
        val record = storedFeedback().last()
        assertEquals("repair", record.get("type").asString)
        assertEquals("跑步机皮带打滑", record.get("info").asString)
        assertEquals(1, record.getAsJsonArray("feedbackFileIDs").size())
        until { tools.isFinishing }
    }

    @Test
    fun logOutClearsTheUserAndOpensLogin() {
        val main = myTab("13800000000")
        main.findViewById<View>(R.id.imgHead).performClick()
        val edit = Device.next(main).get() as EditProfileActivity
        edit.findViewById<View>(R.id.btn_logout).performClick()
        Device.idle()
        // Logging out clears UserManager, closes the edit screen and starts LoginActivity.
        assertNull(UserManager.getUserInfo())
        assertTrue(edit.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
    }

    @Test
    fun aProfileEditShowsInMyAfterSaving() {
        val main = myTab("13800000005")
        main.findViewById<View>(R.id.imgHead).performClick()
        val edit = Device.next(main).get() as EditProfileActivity
        Device.idle(500)
        edit.findViewById<EditText>(R.id.et_nickname).setText("新昵称")
        edit.findViewById<View>(R.id.ll_gender).performClick()
        Device.idle(300)
        // The gender choices show as a ListView inside the decor view; it is laid out so its rows
        // exist, row 1 is clicked, and the confirm button is clicked only if the dialog has one.
        val menu = listIn(edit.window.decorView)!!
        menu.measure(0, 0); menu.layout(0, 0, 1080, 2000)
        menu.performItemClick(menu.getChildAt(1), 1, menu.adapter.getItemId(1))
        edit.window.decorView.findViewById<View>(com.kongzue.dialogx.R.id.btn_selectPositive)?.performClick()
        Device.idle(300)
        edit.findViewById<View>(R.id.ll_birthday).performClick()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months start at 0, so month 4 is May and the server must keep 1995-05-20.
        picker.updateDate(1995, 4, 20)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Device.idle()
        // A photo taken with the camera is uploaded, and saving keeps it as the avatar.
        edit.findViewById<View>(R.id.iv_avatar).performClick()
        Device.idle(300)
        edit.window.decorView.findViewById<View>(R.id.tvTakePhoto).performClick()
        val asked = shadowOf(edit).lastRequestedPermission!!
        shadowOf(Device.app).grantPermissions(*asked.requestedPermissions)
        // Grants the asked permissions, then reports every result as 0, which is
        // PackageManager.PERMISSION_GRANTED.
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // Takes start-for-result requests in order until one with request code 11; when the queue
        // runs out, generateSequence ends and first throws.
        val camera = generateSequence { shadowOf(edit).nextStartedActivityForResult }.first { it.requestCode == 11 }
        val photo = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        // The photo comes back as a small bitmap in the data extra.
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, android.content.Intent().putExtra("data", photo))
        // The avatar URL stops matching the stored headerImg only once the photo upload has
        // answered.
        until { edit.avatarUrl != UserManager.getUserInfo()!!.memMember.headerImg }
        edit.findViewById<View>(R.id.btn_confirm).performClick()
        until { UserManager.getUserInfo()?.memMember?.name == "新昵称" }
        Device.idle(300)
        assertEquals("新昵称", main.findViewById<TextView>(R.id.tvName).text.toString())
        val member = get("/ufcapp/app/memMember", UserManager.getUserInfo()!!.token).getAsJsonObject("data").getAsJsonObject("memMember")
        // Gender row 1 is expected to be stored as sex 2.
        assertEquals(2, member.get("sex").asInt)
        assertEquals(edit.avatarUrl, member.get("headerImg").asString)
        assertTrue(member.get("birth").asString, member.get("birth").asString.startsWith("1995-05-20"))
    }

    @Test
    fun deletingTheAccountAfterTheCountdownMakesTheOldTokenFail() {
        val main = myTab("13800000009")
        val token = UserManager.getUserInfo()!!.token
        main.findViewById<View>(R.id.imgHead).performClick()
        val edit = Device.next(main).get() as EditProfileActivity
        edit.findViewById<View>(R.id.tvDelete).performClick()
        Device.idle(500)
        edit.window.decorView.findViewById<View>(R.id.agreement).performClick()
        // With the agreement ticked, OK stays disabled until the countdown ends; the 11 seconds of
        // idle below are meant to run it out.
        assertFalse(edit.window.decorView.findViewById<View>(R.id.tvOk).isEnabled)
        Device.idle(11_000)
        edit.window.decorView.findViewById<View>(R.id.tvOk).performClick()
        // peek leaves the intent in place while waiting for LoginActivity to be started.
        until { shadowOf(edit).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertNull(UserManager.getUserInfo())
        // After deletion the old token must get code 401 from the server.
        assertEquals(401, get("/ufcapp/app/memMember", token).get("code").asInt)
    }
}
