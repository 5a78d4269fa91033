/*
 * Binds a phone number using a code sent by SMS. The confirm button packs the typed phone, the
 * typed code and the bind_token intent extra into a StringTripleRequest, and BindPhoneCallback
 * handles the outcome. A send-code click leads to startCountDown, which ticks the button label
 * down for sixty seconds before it restores the label, enables the button and sets white text.
 * onDestroy cancels the timer so that no callback writes to the views afterwards.
 */
package com.ly.gym.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.data.vm.StringTripleRequest
import com.ly.gym.data.vm.UserViewModel
import com.ly.gym.databinding.ActivityBindPhoneBinding
import me.hgj.jetpackmvvm.core.data.FlowRequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultStateKt
import me.hgj.jetpackmvvm.ext.util.b

class BindPhoneActivity : BaseActivity<UserViewModel, ActivityBindPhoneBinding>() {

    override fun isSwipeBackEnabled() = true
    override val toolbarTitle = ""
    override val toolbarColor = R.drawable.bg_online_bug_top_title2
    var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        // orEmpty turns a missing extra into an empty string, so the request can still be built
        // without it.
        val bindToken = intent.getStringExtra("bind_token").orEmpty()
        // Sends the code (g.kt case 3); BindPhoneCallback case 3 starts the countdown.
        L().tvBindSendSms.setOnClickListener(androidx.navigation.g(this, 3))
        L().btnBindConfirm.setOnClickListener {
            ResultStateKt.b(
                FlowRequestDslKt.a(vm, StringTripleRequest(L().etBindPhone.text?.toString().orEmpty(),
                    L().etBindCode.text?.toString().orEmpty(),
                    bindToken, 1)),
                this, BindPhoneCallback(this, 0)
            )
        }
    }

    /** 60 s countdown before the code can be requested again. */
    fun startCountDown() {
        // The 1000 ms interval gives about one onTick per second across the 60000 ms total.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onFinish() {
                L().tvBindSendSms.text = R.string.bind_get_code.b()
                L().tvBindSendSms.isEnabled = true
                L().tvBindSendSms.setTextColor(Color.parseColor("#FFFFFFFF"))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms remaining shows as 59s.
                val seconds = millisUntilFinished / 1000
                L().tvBindSendSms.text = "${seconds}s"
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any later onTick or onFinish from touching the views of a destroyed
        // activity.
        countDownTimer?.cancel()
    }

    companion object
}
