/*
 * Checks first for a saved user. If one exists, it restores that user, starts MainActivity and
 * finishes; otherwise it only logs. initView then wires the phone field, the password visibility
 * toggle, the clickable agreement text and a broadcast receiver for WeChat authorization.
 * initListener attaches the LoginActivityLambda click handlers and the tap sequence on
 * testModeImage. startCountDown runs the send-code button's 60 s cooldown through countDownTimer
 * and canSendCode, showProtocolDialogWithText shows HTML over a blurred page, and onDestroy
 * unregisters the receiver and cancels the timer.
 */
package com.ly.gym.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Selection
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.drake.spannable.SpanUtilsKt
import com.drake.spannable.movement.ClickableMovementMethod
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.app.core.util.Utils
import com.ly.gym.app.core.util.WxAuthReceiver
import com.ly.gym.data.vm.UserViewModel
import com.ly.gym.databinding.ActivityLoginBinding
import me.hgj.jetpackmvvm.ext.util.ClickExtKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.intent.ActivityMessengerKt
import me.hgj.jetpackmvvm.ext.view.TextViewExtKt
import me.hgj.jetpackmvvm.ext.view.afterTextChange

/**
 * Login screen: SMS code login and WeChat authorization, handled by LoginActivityLambda. Submit, SMS
 * and WeChat all depend on the agreement toggle being selected.
 */
class LoginActivity : BaseActivity<UserViewModel, ActivityLoginBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val TAG = "LoginActivity"
    // Tap counter of the engineering-mode entry (g.kt case 6).
    var retryCount = 0
    /**
     * Starts true, and is set back to true when the countdown in startCountDown finishes.
     */
    var canSendCode = true
    /**
     * Read by the 2 s delayed check in initListener: settings open only if it still holds the
     * value it had right after the tap.
     */
    var lastClickTime = 0L
    /**
     * Returned by toolbarTitle, so the toolbar shows two spaces rather than a title.
     */
    private val title5 ="  "
    override fun isImmersive() = false
    /**
     * Created and registered in initView, then unregistered and cleared in onDestroy.
     */
    private var wxAuthReceiver: WxAuthReceiver? = null
    /**
     * Holds the timer from the latest startCountDown call so onDestroy can cancel it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in seconds; startCountDown turns it into 60 × 1000 = 60000 ms.
     */
    val countdownSeconds = 60
    override fun initView(savedInstanceState: Bundle?) {
        // A saved user means the login screen is skipped and MainActivity is opened at once.
        val user = UserManager.getUserInfo()
        if (user != null) {
            // Stores the same saved user back through setUserInfo before leaving.
            UserManager.setUserInfo(UserManager.getUserInfo()!!)
            val intent = Intent(this, MainActivity::class.java)
            ActivityMessengerKt.a(intent, *emptyArray<Pair<String, Any?>>())
            startActivity(intent)
            Log.e(TAG, "------>user!= null:${UserManager.getUserInfo()}")
            // finish() does not return from initView, so the setup below still runs and the
            // receiver is registered on this path too; onDestroy unregisters it.
            finish()
        } else {
            Log.e(TAG, "------>user == null:")
        }

        // The clear icon shows only while the phone field has text.
        mDatabind.userNameEdit.afterTextChange { LoginActivityLambda(this, 0)(it) }

        mDatabind.pwdVisibleCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 选中显示密码
                mDatabind.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // 否则隐藏密码
                mDatabind.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // 更改光标位置
            mDatabind.passwordEdit.text?.also {
                // Puts the cursor after the last character, so a 6-character password gets
                // selection index 6 whichever mode was just chosen.
                Selection.setSelection(it, it.length)
            }
        }
        // This plain sentence is assigned before the spanned version below is built.
        mDatabind.agreementText.text = getString(
            R.string.login_activity_protocal,
            CommonExtKt.b(R.string.service_protocal), CommonExtKt.b(R.string.private_protocal)
        )
        // Without a movement method a TextView does not pass taps to its clickable spans, so the
        // two links below would not react.
        mDatabind.agreementText.movementMethod = ClickableMovementMethod.b()

        // The two names become links: the member agreement (case 16) and the privacy agreement
        // (case 17), each loaded from the page config and shown in a dialog.
        mDatabind.agreementText.text = SpanUtilsKt.a(
            SpanUtilsKt.a(
                TextViewExtKt.b(mDatabind.agreementText),
                CommonExtKt.b(R.string.service_protocal),
                LoginActivityLambda(this, 16)
            ),
            CommonExtKt.b(R.string.private_protocal),
            LoginActivityLambda(this, 17)
        )

        // The receiver gets only broadcasts that carry exactly this action.
        val filter = IntentFilter("com.ly.gym.WECHAT_AUTH") // 对应 Action
        // The auth code is exchanged for a login (serialization b_2 case 2, then case 6 here).
        wxAuthReceiver = WxAuthReceiver(androidx.navigation.serialization.b_2(this, 2))

        // RECEIVER_NOT_EXPORTED exists from API 33, and with it the receiver accepts only
        // broadcasts from this app; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this@LoginActivity.registerReceiver(wxAuthReceiver,filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            this@LoginActivity.registerReceiver(wxAuthReceiver,filter)
        }
    }

    override fun initListener() {
        // More than 10 taps, each within 2 s of the last, open the engineering mode.
        // A run of taps that ends (2 s without another) short of that opens the settings.
        mDatabind.testModeImage.setOnClickListener {
            // The handler runs first, so the value read on the next line is taken after it
            // returns.
            androidx.navigation.g(this, 6).onClick(it)
            // If lastClickTime changes before 2 s pass, this tap's check fails, so only the last
            // tap of a run can open settings; e.g. for taps at 0, 1 and 1.5 s, only the check
            // posted at 1.5 s can succeed, at 3.5 s.
            val tap = lastClickTime
            it.postDelayed({
                // Both conditions must hold: no newer click time and a count of at most 10.
                if (lastClickTime == tap && retryCount <= 10) startActivity(Intent(this, SettingActivity::class.java))
            }, 2000)
        }
        ClickExtKt.a(mDatabind.clearImage, LoginActivityLambda(this, 18))
        ClickExtKt.a(mDatabind.agreementImage, LoginActivityLambda(this, 19))
        //登录
        ClickExtKt.a(mDatabind.loginSubmitText, LoginActivityLambda(this, 20))
        // 发送验证码
        ClickExtKt.a(mDatabind.sendSmsText, LoginActivityLambda(this, 21))
        // 微信登录
        ClickExtKt.a(mDatabind.wechatImage, LoginActivityLambda(this, 22))
    }

    override val toolbarTitle: String get() = title5

    /**
     * 显示协议对话框（HTML 文本内容）
     * @param text 协议内容，为空时显示空白
     */
    fun showProtocolDialogWithText(text: String?) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_protocol) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val webview: WebView = v.findViewById(R.id.webview)
                // tvOk and tvNo behave the same; each one only dismisses the dialog.
                v.findViewById<View>(R.id.tvOk).setOnClickListener {
                    dialog.dismiss()
                }
                v.findViewById<View>(R.id.tvNo).setOnClickListener {
                    dialog.dismiss()
                }

                // The WebView is configured through Utils before any content is loaded into it.
                Utils.initWebView(webview)
                // Null text becomes an empty page; the HTML is decoded as UTF-8 and loaded with no
                // base URL.
                webview.loadDataWithBaseURL(null, text ?: "", "text/html", "UTF-8", null)
            }
        }).apply {
            // Dims the screen behind the dialog with DialogX's black50 color.
            setMaskColor(this@LoginActivity.getColor(com.kongzue.dialogx.R.color.black50))
            setOnBackgroundMaskClickListener { dialog, v ->
                false
            }

            // onShow blurs the activity's root content with radius 25 and onDismiss removes the
            // blur. Both act only on API 31+, where View.setRenderEffect exists, so older devices
            // get only the mask.
            setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog?) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        this@LoginActivity.window.decorView
                            .let {
                                it as ViewGroup
                            }
                            .getChildAt(0)
                            // 清除模糊效果
                            .setRenderEffect(null)
                    }
                }

                override fun onShow(dialog: CustomDialog?) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // 给页面根布局添加高斯模糊
                        this@LoginActivity.window.decorView
                            .let {
                                it as ViewGroup
                            }
                            .getChildAt(0)
                            // 指定系统级高斯模糊
                            .setRenderEffect(
                                RenderEffect.createBlurEffect(
                                    25f, // 模糊半径
                                    25f,
                                    Shader.TileMode.CLAMP
                                )
                            )
                    }
                }
            })
        }
    }

    // 验证码倒计时，结束后恢复发送按钮
    fun startCountDown() {
        // 60 s in total with a tick every 1000 ms; each call stores a new timer in countDownTimer.
        countDownTimer = object : CountDownTimer((countdownSeconds * 1000).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, e.g. 45300 ms left shows 45.
                val secondsLeft = (millisUntilFinished / 1000).toInt()
                val str = this@LoginActivity.resources.getString(R.string.send_code2, secondsLeft)
                mDatabind.sendSmsText.text = str
            }

            // Puts the send button back in its ready state once the full 60 s have passed.
            override fun onFinish() {
                mDatabind.sendSmsText.text = CommonExtKt.b(R.string.send_code)
                mDatabind.sendSmsText.isEnabled = true
                canSendCode = true
                mDatabind.sendSmsText.setTextColor(CommonExtKt.a(R.color.colorPrimary))
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        wxAuthReceiver?.let {
            // unregisterReceiver throws if the receiver is not registered; the exception is
            // swallowed so destruction continues.
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                // 忽略注销异常
            }
        }
        wxAuthReceiver = null
        // Stops ticks from writing to sendSmsText after the activity is destroyed.
        countDownTimer?.cancel()
    }

}
