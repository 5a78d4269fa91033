package com.ly.gym.ui.activity

import android.view.View
import com.drake.spannable.SpanUtilsKt
import com.drake.spannable.movement.ClickableMovementMethod
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ly.gym.R
import com.ly.gym.app.core.util.CustomDialogClickListener
import com.ly.gym.databinding.LayoutDeleteDialogBinding
import me.hgj.jetpackmvvm.ext.util.ClickExtKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.view.TextViewExtKt

/**
 * Binds the account deletion dialog. Confirm stays disabled until the countdown finishes.
 */
class ShowDeleteDialogBindView(val activity: EditProfileActivity, i: Int) :
    OnBindView<CustomDialog>(i) {
    override fun onBind(
        dialog: CustomDialog,
        v: View
    ) {
        val binding = LayoutDeleteDialogBinding.bind(v)

        //设置显示的文本
        val log = CommonExtKt.b(R.string.lyjsxy_delete_protocal)
        val text = activity.getString(R.string.look_protocol_check, log)

        binding.agreementTv.setText(text)
        // Clickable spans on agreementTv only react to taps when this movement method is set.
        binding.agreementTv.movementMethod = ClickableMovementMethod.b()
        binding.agreementTv.text = SpanUtilsKt.a(
            TextViewExtKt.b(binding.agreementTv),
            CommonExtKt.b(R.string.lyjsxy_delete_protocal),
            EditProfileLambda(activity, 6)
        )

        // Only agreement has a branch, so taps on agreementTv do nothing in this handler.
        ClickExtKt.b(
            arrayOf(binding.agreementTv,binding.agreement))
        { view ->
            when(view){
                binding.agreement->{
                    //刷新勾选状态
                    binding.agreement.isSelected = !binding.agreement.isSelected
                }
            }
        }



        binding.tvNo.setOnClickListener(
            CustomDialogClickListener(
                dialog,
                1
            )
        )

        binding.tvOk.setOnClickListener( DialogClickListener(
            binding,
            activity,
            dialog,
            1
        ))

        // 开始计时
        activity.countDownTimer?.cancel()
        // The earlier timer is cancelled first so that two timers never write to tvOk.
        // onFinish re-enables the button.
        binding.tvOk.setEnabled(false)

        // 10 seconds × 1000 gives 10000 ms, ticking once per second.
        activity.countDownTimer = StartCountDownTimer(binding.tvOk,
            activity,
            activity.countdownSeconds * 1000L
        )
        activity.countDownTimer?.start()
    }
}
