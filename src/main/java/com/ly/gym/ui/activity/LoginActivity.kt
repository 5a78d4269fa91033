package com.ly.gym.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Selection
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.drake.spannable.SpanUtilsKt
import com.drake.spannable.movement.ClickableMovementMethod
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener
import com.kongzue.dialogx.interfaces.OnBindView
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.app.core.util.Utils
import com.ly.gym.app.core.util.WxAuthReceiver
import com.ly.gym.data.vm.UserViewModel
import com.ly.gym.databinding.ActivityLoginBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.ClickExtKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.intent.ActivityMessengerKt
import me.hgj.jetpackmvvm.ext.view.TextViewExtKt
import me.hgj.jetpackmvvm.ext.view.afterTextChange

/**
 * Login screen: password login, SMS code sending and WeChat authorization. Submit, SMS and WeChat
 * all depend on the agreement toggle being selected.
 */
class LoginActivity : BaseActivity<UserViewModel, ActivityLoginBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val TAG = "LoginActivity"
    private var retryCount = 0
    private var canSendCode = true
    private var lastClickTime = 0L
    private val title5 ="  "
    override fun isImmersive() = false
    private var wxAuthReceiver: WxAuthReceiver? = null
    private var countDownTimer: CountDownTimer? = null
    private val countdownSeconds = 60
    /**
     * With a stored user this starts MainActivity and finishes, but the rest of initView still
     * runs, including receiver registration, which onDestroy undoes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val user = UserManager.getUserInfo()
        if (user != null) {
            UserManager.setUserInfo(UserManager.getUserInfo()!!)
            val intent = Intent(this, MainActivity::class.java)
            ActivityMessengerKt.a(intent, *emptyArray<Pair<String, Any?>>())
            startActivity(intent)
            Log.e(TAG, "------>user!= null:${UserManager.getUserInfo()}")
            finish()
        } else {
            Log.e(TAG, "------>user == null:")
        }

        // Only the username is checked here. The agreement handler below also checks agreement and
        // password, so whichever handler ran last sets the button state.
        binding.userNameEdit.afterTextChange {
            if (it.isNotEmpty()) {
                binding.clearImage.visibility = View.VISIBLE
                binding.loginSubmitText.isEnabled = true
            } else {
                binding.clearImage.visibility = View.GONE
                binding.loginSubmitText.isEnabled = false
            }
        }

        binding.pwdVisibleCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 选中显示密码
                binding.pwdEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // 否则隐藏密码
                binding.pwdEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // 更改光标位置
            binding.pwdEdit.text?.also {
                // Keeps the caret at the end after the transformation swap, so typing continues
                // after the last character.
                Selection.setSelection(it, it.length)
            }
        }
        binding.agreementText.text = getString(
            R.string.login_activity_protocal,
            CommonExtKt.b(R.string.service_protocal), CommonExtKt.b(R.string.private_protocal)
        )
        // Without a movement method, ClickableSpan.onClick never fires on a plain TextView.
        binding.agreementText.movementMethod = ClickableMovementMethod.b()

        binding.agreementText.text = SpanUtilsKt.a(
            SpanUtilsKt.a(
                TextViewExtKt.b(binding.agreementText),
                CommonExtKt.b(R.string.service_protocal)
            ) {
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val context = widget.context // 当前文本的上下文
                        // Simplified Chinese gets the Chinese asset; every other locale gets the
                        // English file.
                        ForwardActUtil.forward(context, WebViewActivity::class.java, getString(R.string.service_protocal),
                            if (isSimplifiedChinese(context)) "file:///android_asset/serve_protocol.html"
                            else "file:///android_asset/serve_protocol_en.html")
                    }
                }
            },
            CommonExtKt.b(R.string.private_protocal)
        ) {
            object : ClickableSpan() {
                // 处理隐私政策点击事件
                override fun onClick(widget: View) {
                    val context = widget.context // 当前文本的上下文
                    ForwardActUtil.forward(context, WebViewActivity::class.java, getString(R.string.private_protocal),
                        if (isSimplifiedChinese(context)) "file:///android_asset/private_protocol.html"
                        else "file:///android_asset/private_protocol_en.html")
                }
            }
        }

        // The action must match the sender's. With RECEIVER_NOT_EXPORTED on API 33+, only
        // broadcasts from this app arrive.
        val filter = IntentFilter("com.ly.gym.WECHAT_AUTH") // 对应 Action
        // Success with "1001" opens the card screen with token and user id extras, and success
        // with any other code does nothing. Failure with "1002" stores token and id before opening
        // it without extras, "7777" counts a retry, and anything else shows errorMsg.
        var actionCallback: (String) -> Unit = { code ->
            CoroutineScope(Dispatchers.Main).launch {
                // observe must run on the main thread, which is why this scope uses
                // Dispatchers.Main.
                mViewModel.weChatToken(code).observe(this@LoginActivity) {
                    if (it.isSuccess()) {
                        if ("1001" == it.code) {
                            retryCount = 0
                            val intent = Intent(this@LoginActivity, MyVipCardActivity::class.java)
                            ActivityMessengerKt.a(intent, "card_slot" to it.data?.token, "user_id" to it.data?.userId)
                            startActivity(intent)
                            finish() // 关闭当前Activity，避免重复登录
                        }
                    } else {
                        if ("1002" == it.code) {//实名认证
                            it.data?.token?.let { it1 -> setUserToken(it1) }
                            it.data?.userId?.let { it1 -> setUserId(it1) }
                            val intent = Intent(this@LoginActivity, MyVipCardActivity::class.java)
                            ActivityMessengerKt.a(intent, *emptyArray<Pair<String, Any?>>())
                            startActivity(intent)
                            finish() // 关闭当前Activity，避免重复登录
                            return@observe
                        }
                        if ("7777" == it.code) {// 超时重试
                            // Consecutive "7777" results show attempts 1 to 5. The sixth shows the
                            // system error and resets to 0, as does a "1001" success.
                            if (retryCount < 5) {
                                retryCount++

                                showToast(getString(R.string.login_timeout, retryCount))
                            } else {
                                // 超过最大重试次数处理
                                retryCount = 0
                                showToast(getString(R.string.add_driver_system_error))
                            }
                            return@observe
                        }
                        showToast(it.errorMsg)
                    }
                }
            }
        }
        wxAuthReceiver = WxAuthReceiver(actionCallback)

        // The overload with an export flag exists only from API 33; older versions register
        // without it.
        if (Build.VERSION.SDK_INT >= 33) {
            this@LoginActivity.registerReceiver(wxAuthReceiver,filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            this@LoginActivity.registerReceiver(wxAuthReceiver,filter)
        }
    }

    override fun initListeners() {
        binding.testModeImage.setOnClickListener {
            // Ignores taps within 500 ms of the last one. elapsedRealtime is monotonic, so
            // wall-clock changes can't break the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()

            SettingActivity.start(this@LoginActivity)
        }

        ClickExtKt.a(binding.clearImage) {
            binding.userNameEdit.setText("")
        }

        ClickExtKt.b(arrayOf<View>(binding.agreementText, binding.agreementImage)) { view ->
            when (view) {
                binding.agreementText, binding.agreementImage -> {
                    // Either the text or the image toggles agreement, and the icon follows the
                    // selected state.
                    binding.agreementImage.isSelected = !binding.agreementImage.isSelected
                    binding.agreementImage.setImageResource(if (binding.agreementImage.isSelected) R.mipmap.ic_agreement_check else R.mipmap.ic_agreement_uncheck)

                    // login_submit_text
                    binding.loginSubmitText.isEnabled =
                        binding.agreementImage.isSelected && binding.userNameEdit.text.isNotEmpty() && binding.pwdEdit.text.isNotEmpty()
                }

            }
        }

        //登录
        ClickExtKt.a(binding.loginSubmitText) {
            // 从EditText获取用户输入
            val username = binding.userNameEdit.text.toString()
            val password = binding.pwdEdit.text.toString()

            // 调用viewModel的登录方法
            lifecycleScope.launch {
                // Tokens are stored before MainActivity starts. finish() keeps back from returning
                // to login.
                mViewModel.login(username, password).observe(this@LoginActivity) {
                    if (it.isSuccess()) {
                        mViewModel.updateTokens(it.data?.token, it.data?.userId)
                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                        ActivityMessengerKt.a(intent, *emptyArray<Pair<String, Any?>>())
                        startActivity(intent)
                        finish() // 关闭当前Activity，避免重复登录
                    } else {
                        showToast(it.errorMsg)
                    }
                }
            }
        }

        // 发送验证码
        ClickExtKt.a(binding.sendSmsText) {
            val phone = binding.userNameEdit.text.toString()

            // Only exactly 11 characters pass; the digits themselves are not checked.
            if (phone.isEmpty() || phone.length!= 11) {
                showToast(getString(R.string.phone_is_empty))
                return@a
            }

            if (!binding.agreementImage.isSelected) {
                showToast(getString(R.string.read_and_agree_before_login))
                return@a
            }
            val countryCode: String = getNetWorkCountry(this)
            Log.e(TAG, "------>countryCode:$countryCode")
            // Blocks repeat sends while the countdown runs; only onFinish sets it back to true.
            if (!canSendCode) {
                return@a
            }
            // The button is locked and the countdown started before the request, so a failed
            // request still waits out the full 60 s.
            canSendCode = false
            // 禁用按钮并更改文本颜色
            binding.sendSmsText.isEnabled = false
            binding.sendSmsText.setTextColor(this.getColor(R.color.gray_888))
            // 启动倒计时
            startCountDown()

            sendSmsCode(countryCode, phone)
        }

        // 微信登录
        ClickExtKt.a(binding.wechatImage) {
            // WeChat authorization is refused until the agreement is selected, same as SMS.
            if (!binding.agreementImage.isSelected) {
                showToast(getString(R.string.read_and_agree_before_login))
                return@a
            }
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "wechat"
            }
            // sendReq only hands the request to WeChat; nothing here waits for the result.
            WXAPIFactory.createWXAPI(this, IConstants.WECHAT_APP_ID)
                .sendReq(req) // 发起微信授权请求
        }
    }

    private fun sendSmsCode(countryCode: String, phone: String) {
        // Only failures give feedback; a successful send is silent, and the countdown keeps
        // running either way.
        getLoginVerCode(countryCode, phone).observe(
            this@LoginActivity
        ) {
            if (!it.isSuccess()) {
                showToast(it.errorMsg)
            }
        }
    }

    override fun getTitleText(): String? {
        return title5
    }

    /**
     * 显示协议对话框（HTML 文本内容）
     * @param text 协议内容，为空时显示空白
     */
    fun showProtocolDialogWithText(text: String?) {
        CustomDialog.T(object : OnBindView<CustomDialog>(R.layout.dialog_protocol) {
            override fun c(v: View, dialog: CustomDialog) {
                val webview: WebView? = v.findViewById(R.id.webview)
                v.findViewById<View>(R.id.tvOk).setOnClickListener {
                    dialog.dismiss()
                }
                v.findViewById<View>(R.id.tvNo).setOnClickListener {
                    dialog.dismiss()
                }

                Utils.initWebView(webview)
                // A null text loads an empty page; there is no base URL, so relative links cannot
                // resolve.
                webview?.loadDataWithBaseURL(null, text ?: "", "text/html", "UTF-8", null)
            }
        }).apply {
            J = this@LoginActivity.getColor(com.kongzue.dialogx.R.color.black50)
            Q()
            L = OnBackgroundMaskClickListener { dialog ->
                false
            }

            R(object : DialogLifecycleCallback<CustomDialog>() {
                override fun a(dialog: CustomDialog?) {
                    // RenderEffect exists only from API 31 (S); older devices get no blur to
                    // clear.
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

                // Blurs the decor view's first child, the page content, by 25 px on both axes;
                // CLAMP repeats edge pixels instead of fading to transparent.
                override fun b(dialog: CustomDialog?) {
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
    private fun startCountDown() {
        // 60 × 1000 = 60,000 ms total with a 1,000 ms tick. Integer division truncates, so 59,990
        // ms left shows 59.
        countDownTimer = object : CountDownTimer((countdownSeconds * 1000).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = (millisUntilFinished / 1000).toInt()
                val str = this@LoginActivity.resources.getString(R.string.send_code2, secondsLeft)
                binding.sendSmsText.text = str
            }

            // Restores text, color and canSendCode together so the button and the gate agree.
            override fun onFinish() {
                binding.sendSmsText.text = CommonExtKt.b(R.string.send_code)
                binding.sendSmsText.isEnabled = true
                canSendCode = true
                binding.sendSmsText.setTextColor(CommonExtKt.a(R.color.colorPrimary))
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        wxAuthReceiver?.let {
            try {
                // unregisterReceiver throws if the receiver is not registered; that exception is
                // swallowed.
                unregisterReceiver(it)
            } catch (e: Exception) {
                // 忽略注销异常
            }
        }
        wxAuthReceiver = null
        // Cancelling stops later ticks from writing to the destroyed activity's views.
        countDownTimer?.cancel()
    }

}
