/*
 * Drives login end to end against the stub backend: phone with SMS code, a WeChat result followed
 * by phone binding, and a token the server no longer knows. backend() starts the server, marks the
 * first run done and clears the stored user before each test, and most tests then reach
 * LoginActivity through the My tab. The helpers type and tap, wait for a toast or the next started
 * screen, and read back the SMS code GymServer issued, so the tests can follow the real screens
 * and then check the saved token and member.
 */
package com.ly.gym

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import android.view.View
import com.ly.gym.app.core.net.NetUrl
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.ui.activity.BindPhoneActivity
import com.ly.gym.ui.activity.LoginActivity
import com.ly.gym.ui.activity.MainActivity
import com.ly.gym.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import stubs.server.GymServer

/**
 * Instrumenting the WeChat SDK package lets its Android calls run against Robolectric's shadows,
 * which WXEntryActivity needs in order to handle the result intents built below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class LoginTest {
    private val phone = "13911112222"

    @Before
    fun backend() {
        Backend.start()
        Device.firstRunDone()
        UserManager.setUserInfo(null) // an object: its user and preferences outlive a test
    }

    /** From the launcher to the My tab's login entry, as a signed-out user. */
    private fun login(): LoginActivity = Device.loginScreen().also { started(it) }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * If Device.until gives up with IllegalStateException, the AssertionError names the toast
     * actually shown, so a failure says what appeared instead.
     */
    private fun toastIs(text: String) = try {
        Device.until { ShadowToast.getTextOfLatestToast()?.toString() == text }
    } catch (e: IllegalStateException) {
        throw AssertionError("latest toast ${ShadowToast.getTextOfLatestToast()}", e)
    }

    /** Sends the code from [screen] with [button] and waits until the server has made it. */
    private fun sendCode(screen: Activity, button: Int): String {
        // Reading the code before the tap lets the wait notice a newly issued code even when one
        // already exists for this number.
        val before = GymServer.smsCode(phone)
        screen.tap(button)
        Device.until { GymServer.smsCode(phone) != before }
        toastIs(screen.getString(R.string.get_sms_success))
        return GymServer.smsCode(phone)!!
    }

    /** The next activity [from] starts, other than the permission screen. */
    private fun startedNext(from: Activity): Intent? {
        var next: Intent? = null
        // Each poll takes one started intent; intents without a component are dropped, and the
        // wait ends on the first one that has a component.
        Device.until { shadowOf(from).nextStartedActivity?.also { if (it.component != null) next = it } != null && next != null }
        return next
    }

    /**
     * Drains every intent [from] has started so far and lists the class names of those with a
     * component; an empty list means no screen was opened.
     */
    private fun started(from: Activity) =
        generateSequence { shadowOf(from).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun phoneAndSmsCodeLogInOpenMainAndTheTokenIsSentLater() {
        val screen = login()
        screen.type(R.id.userName, phone)
        screen.tap(R.id.agreement)
        // Reading either agreement leaves the ticked box ticked.
        val text = screen.findViewById<TextView>(R.id.agreementTv)
        // Each clickable span opens one agreement; after it and 300 ms of idling the box must
        // still be selected.
        for (link in (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)) {
            link.onClick(text)
            Device.idle(300)
            assertTrue(screen.findViewById<View>(R.id.agreement).isSelected)
        }
        val code = sendCode(screen, R.id.tvSendSMS)
        assertTrue(screen.findViewById<View>(R.id.tvSendSMS).isEnabled.not())
        screen.type(R.id.password, code)
        screen.tap(R.id.loginSub)

        assertEquals(MainActivity::class.java.name, startedNext(screen)!!.component!!.className)
        val token = SPUtil.getString("token")
        assertEquals(UserManager.getUserInfo()!!.token, token)
        assertEquals(phone, UserManager.getUserInfo()!!.memMember!!.phone)
        // The app's own client sends the token on later requests: the member endpoint needs it.
        val request = Request.Builder().url(NetUrl.baseUrl + "/ufcapp/app/memMember").build()
        val body = RxHttpPlugins.getOkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // The body doubles as the failure message, so a rejected request shows the server's reply.
        assertTrue(body, body.contains("\"code\":0") && body.contains(phone))
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndUntickedAgreementBlocks() {
        val screen = login()
        screen.type(R.id.userName, phone)
        screen.type(R.id.password, "123456")
        screen.tap(R.id.loginSub)
        // Unticked, the tap only toasts the hint, and even after 500 ms of idling no screen has
        // been started.
        assertEquals(screen.getString(R.string.hint_read_and_check_protol), ShadowToast.getTextOfLatestToast())
        Device.idle(500)
        assertEquals(emptyList<String>(), started(screen))

        screen.tap(R.id.agreement)
        val code = sendCode(screen, R.id.tvSendSMS)
        // Any six digits but the issued code are wrong; if the issued code is 123456 itself,
        // 654321 is typed instead.
        screen.type(R.id.password, if (code == "123456") "654321" else "123456")
        Thread.sleep(500) // the button ignores a second tap within 500 ms
        screen.tap(R.id.loginSub)
        toastIs("验证码错误")
        assertEquals(emptyList<String>(), started(screen))
        assertNull(UserManager.getUserInfo())
    }

    /** The intent the WeChat app delivers to WXEntryActivity with an auth result. */
    private fun wechatResult(errCode: Int, code: String?): Intent {
        // errCode 0 is a granted authorisation carrying [code]; the cancel test passes -2 and -4
        // with no code.
        val resp = SendAuth.Resp().apply { this.errCode = errCode; this.code = code; state = "s" }
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        return Intent(Device.app, WXEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 1)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", b.a(content, 1, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", 1)
    }

    @Test
    fun wechatResultWithoutAMemberBindsAPhoneAndLogsIn() {
        val screen = login()
        // With the box ticked, the WeChat button only toasts that WeChat is missing, since the
        // test device has none installed.
        screen.tap(R.id.agreement)
        screen.tap(R.id.ivWechat)
        assertEquals(screen.getString(R.string.wx_not_installed), ShadowToast.getTextOfLatestToast())

        // The nanoTime suffix makes the authorisation code new on every run; the entry activity
        // must be finishing once it has handled the result.
        assertTrue(Device.start(wechatResult(0, "wx-${System.nanoTime()}")).get().isFinishing)
        // With no member for that code, the login screen goes on to phone binding.
        val bind = startedNext(screen)!!
        assertEquals(BindPhoneActivity::class.java.name, bind.component!!.className)
        val bindScreen = Device.start(bind).get()
        bindScreen.type(R.id.etBindPhone, phone)
        val code = sendCode(bindScreen, R.id.tvBindSendSms)
        bindScreen.type(R.id.etBindCode, code)
        bindScreen.tap(R.id.btnBindConfirm)

        assertEquals(MainActivity::class.java.name, startedNext(bindScreen)!!.component!!.className)
        assertEquals(phone, UserManager.getUserInfo()!!.memMember!!.phone)
        assertEquals(UserManager.getUserInfo()!!.token, SPUtil.getString("token"))
    }

    @Test
    fun cancelledOrFailedWechatResultsToastAndStay() {
        val screen = login()
        Device.start(wechatResult(-2, null))
        toastIs(screen.getString(R.string.wx_login_cancelled))
        Device.start(wechatResult(-4, null))
        toastIs(screen.getString(R.string.wx_auth_failed))
        assertEquals(emptyList<String>(), started(screen))
    }

    @Test
    fun aTokenTheServerNoLongerKnowsLogsTheUserOut() {
        Backend.login(phone)
        // Backend.login leaves the app signed in; a saved token the server never issued makes the
        // My tab's first request fail.
        SPUtil.putString2("token", "expired")
        Device.main(R.id.menu_me)
        // The app toasts the server's message and clears both the user and the saved token.
        Device.until { ShadowToast.showedToast("登录信息已经过期，请重新登录") }
        assertNull(UserManager.getUserInfo())
        assertEquals("", SPUtil.getString("token"))
    }

    @Test
    fun bindPhoneChecksTheNumberBeforeSendingACode() {
        val bindScreen = Device.start(Intent(Device.app, BindPhoneActivity::class.java).putExtra("bind_token", "t")).get()
        // Seven digits are rejected locally: the tap toasts the hint, and after 500 ms the server
        // still holds no code for that number.
        bindScreen.type(R.id.etBindPhone, "1391111")
        bindScreen.tap(R.id.tvBindSendSms)
        assertEquals(bindScreen.getString(R.string.bind_input_correct_phone), ShadowToast.getTextOfLatestToast())
        Device.idle(500)
        assertNull(GymServer.smsCode("1391111"))
    }
}
