package com.ly.gym.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.data.vm.UserViewModel
import com.ly.gym.databinding.ActivityBindPhoneBinding
import me.hgj.jetpackmvvm.ext.util.b

class BindPhoneActivity : BaseActivity<UserViewModel, ActivityBindPhoneBinding>() {

    override val isSwipeEnabled = true
    override val title = ""
    override val titleColor = R.drawable.bg_online_bug_top_title2
    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bind_token becomes an empty string, which is still sent with the verification
        // request.
        val bindToken = intent.getStringExtra("bind_token").orEmpty()
        L().tvBindSendSms.setOnClickListener {
            // 60 s countdown before the code can be requested again
            countDownTimer = object : CountDownTimer(60000L, 1000L) {
                override fun onFinish() {
                    L().tvBindSendSms.text = R.string.bind_get_code.b
                    L().tvBindSendSms.isEnabled = true
                    L().tvBindSendSms.setTextColor(Color.parseColor("#FFFFFFFF"))
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 59,400 ms left shows "59s".
                    val seconds = millisUntilFinished / 1000
                    L().tvBindSendSms.text = "${seconds}s"
                }
            }
            countDownTimer?.start()
        }
        L().btnBindConfirm.setOnClickListener {
            // Empty fields are sent as empty strings, never null.
            vm.verifyBindCode(L().edtBindPhone.text?.toString().orEmpty(),
                L().edtBindCode.text?.toString().orEmpty(),
                bindToken)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from updating the view after the activity is destroyed.
        countDownTimer?.cancel()
    }

    companion object
}
