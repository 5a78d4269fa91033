/*
 * Covers two My tab entries under Robolectric: coupon verification by scanning a QR code in a
 * picked picture, and a face capture uploaded to the stub server. PickedPictures makes
 * MediaStore.Images.Media.getBitmap decode the picked file. picture() writes a QR or plain PNG to
 * the cache, and scanLocalPicture() walks from My through the coupon dialog and scan screen to the
 * picker, handing each activity result on by hand before reading the scanned text and the coupon
 * field. The last test covers the signed-out face entry, the torch and a cancelled pick.
 */
package com.ly.gym

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.MediaStore
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ly.gym.ui.activity.FaceCaptureActivity
import com.ly.gym.ui.activity.LoginActivity
import com.ly.gym.ui.activity.MainActivity
import com.ly.gym.ui.activity.QRCodeScanActivity
import com.ly.gym.ui.fragment.afragment.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Native graphics keeps real pixels in bitmaps, which the written PNGs and the QR decoding depend
 * on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanFaceTest.PickedPictures::class])
class ScanFaceTest {
    /** Robolectric's MediaStore answers a blank picture; this reads the picked file, as Android does. */
    @Implements(MediaStore.Images.Media::class)
    class PickedPictures {
        companion object {
            @JvmStatic
            @Implementation
            fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap =
                resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        }
    }

    @Before
    fun backend() {
        Backend.start()
        Device.firstRunDone()
    }

    /** From the launcher to the My tab of MainActivity. */
    private fun my(): Pair<Activity, MyFragment> {
        val main = Device.main(R.id.menu_me)
        val host = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        val pages = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        // Pages are found by the pager adapter's tag, "f" plus the current item, under the
        // navigation host's primary fragment.
        return main to pages.findFragmentByTag("f${pager.currentItem}") as MyFragment
    }

    /** A PNG picture holding [text] as a QR code, or a plain grey picture when [text] is null. */
    private fun picture(text: String?): Uri {
        val size = 240
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // The matrix is encoded at the bitmap's size, so each pixel reads one matrix cell: black
        // where set and white elsewhere, or grey for the whole picture when there is no text.
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        for (y in 0 until size) for (x in 0 until size) {
            bitmap.setPixel(x, y, if (matrix == null) Color.LTGRAY else if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        // A nanoTime name gives every picture a new file in the cache directory.
        val file = File(Device.app.cacheDir, "pick-${System.nanoTime()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** My -> coupon verification -> scan -> local picture [uri]; returns the scan result and the coupon field. */
    private fun scanLocalPicture(uri: Uri): Pair<String?, String> {
        val (main, my) = my()
        my.view!!.findViewById<View>(R.id.llGrouponVerification).performClick()
        Device.idle()
        val dialog = my.couponDialog!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.rlScan)!!.performClick()
        // The scan screen is started for a result, so its intent is taken from MainActivity's
        // shadow and started by hand.
        val scanRequest = shadowOf(main).nextStartedActivityForResult
        val scan = Device.start(scanRequest.intent).get()
        assertTrue(scan is QRCodeScanActivity)
        scan.findViewById<View>(R.id.rlLocalPicker).performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Robolectric does not answer the picker, so the result is delivered as if the user had
        // chosen [uri].
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        Device.until { scan.isFinishing }
        val result = shadowOf(scan)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Results are not routed between activities either; handing the scan result to
        // MainActivity is what fills the coupon field, which is read after idling.
        shadowOf(main).receiveResult(scanRequest.intent, result.resultCode, result.resultIntent)
        Device.idle()
        return result.resultIntent.getStringExtra("SCAN_RESULT") to dialog.couponInput!!.text.toString()
    }

    @Test
    fun aPickedQrPictureFillsTheCouponField() {
        val (scanned, field) = scanLocalPicture(picture("COUPON-20261216"))
        assertEquals("COUPON-20261216", scanned)
        assertEquals("COUPON-20261216", field)
    }

    @Test
    fun aPictureWithoutACodeReturnsNoTextAndLeavesTheFieldEmpty() {
        // A grey picture holds no code: the screen still returns RESULT_OK, but with no
        // SCAN_RESULT text, and the field stays empty.
        val (scanned, field) = scanLocalPicture(picture(null))
        assertNull(scanned)
        assertEquals("", field)
    }

    @Test
    fun aFaceCaptureIsStoredOnTheServerForTheMember() {
        // The returned user's token is used at the end to read the member straight from the
        // server.
        val user = Backend.login()
        // Location was allowed earlier, so the camera request is the only one on screen.
        shadowOf(Device.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (main, my) = my()
        my.view!!.findViewById<View>(R.id.llAddFace).performClick()
        Device.idle()
        // The user allows the camera in the system's permission dialog.
        val asked = shadowOf(main).lastRequestedPermission!!
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        shadowOf(Device.app).grantPermissions(*asked.requestedPermissions)
        // No dialog is shown under Robolectric, so after granting, the result is delivered by
        // hand; a zero-filled IntArray means every permission is PERMISSION_GRANTED.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        Device.idle()
        // Other activities may be started first, so intents are taken until the face capture one.
        val request = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == FaceCaptureActivity::class.java.name }
        val face = Device.start(request.intent).get()
        assertTrue(face is FaceCaptureActivity)
        face.findViewById<View>(R.id.btn_take_photo).performClick()
        Device.idle()
        // Taking the photo finishes the screen at once with RESULT_OK and a photo_path extra.
        assertTrue(face.isFinishing)
        val result = shadowOf(face)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val photo = File(result.resultIntent.getStringExtra("photo_path")!!)
        shadowOf(main).receiveResult(request.intent, result.resultCode, result.resultIntent)
        Device.until { ShadowToast.getTextOfLatestToast() == main.getString(R.string.upload_success) }

        val member = get("/ufcapp/app/memMember", user.token).getAsJsonObject("data").getAsJsonObject("memMember")
        val url = member.get("faceImg").asString
        // The stored face image must match the captured file byte for byte.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertTrue(photo.readBytes().contentEquals(it.body!!.bytes()))
        }
    }

    private fun get(path: String, token: String): JsonObject {
        // A plain OkHttp client with the token header reads the stub server directly, apart from
        // the app's own client.
        val request = Request.Builder().url(Backend.server.baseUrl() + path).header("token", token).build()
        OkHttpClient().newCall(request).execute().use {
            return Gson().fromJson(it.body!!.string(), JsonObject::class.java)
        }
    }

    @Test
    fun withoutLoginTheFaceEntryOpensLoginAndTheScanTogglesItsTorchAndStaysOpenOnACancelledPick() {
        com.ly.gym.app.core.util.UserManager.setUserInfo(null) // nobody logged in (the user object outlives a test)
        val (main, my) = my()
        my.view!!.findViewById<View>(R.id.llAddFace).performClick()
        Device.idle()
        // With nobody signed in, the face entry opens LoginActivity rather than asking for the
        // camera.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        my.view!!.findViewById<View>(R.id.llGrouponVerification).performClick()
        Device.idle()
        my.couponDialog!!.findViewById<View>(R.id.rlScan)!!.performClick()
        val scan = Device.start(shadowOf(main).nextStartedActivityForResult.intent).get()
        val torch = scan.findViewById<View>(R.id.ivFlashlight)
        // Each tap on the torch flips its selected state.
        torch.performClick()
        assertTrue(torch.isSelected)
        torch.performClick()
        assertTrue(!torch.isSelected)
        scan.findViewById<View>(R.id.rlLocalPicker).performClick()
        // A cancelled pick with no data must leave the scan screen open.
        shadowOf(scan).receiveResult(shadowOf(scan).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        Device.idle()
        assertTrue(!scan.isFinishing)
    }
}
