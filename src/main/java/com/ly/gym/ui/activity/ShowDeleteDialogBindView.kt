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
    override fun c(
        v: View,
        dialog: CustomDialog
    ) {
        val binding = LayoutDeleteDialogBinding.bind(v)

        //设置显示的文本
        val log = CommonExtKt.b(R.string.lyjsxy_delete_protocal)
        val text = activity.getString(R.string.look_protocol_check, log)

        binding.tvProtocol.setText(text)
        // Clickable spans on tvProtocol only react to taps when this movement method is set.
        binding.tvProtocol.movementMethod = ClickableMovementMethod.b()
        binding.tvProtocol.text = SpanUtilsKt.a(
            TextViewExtKt.b(binding.tvProtocol),
            CommonExtKt.b(R.string.lyjsxy_delete_protocal),
            EditProfileCallback(activity, 6)
        )

        // Only ivCheck has a branch, so taps on tvProtocol do nothing in this handler.
        ClickExtKt.b(
            binding.tvProtocol,binding.ivCheck)
        { view ->
            when(view){
                binding.ivCheck->{
                    //刷新勾选状态
                    binding.ivCheck.isSelected = !binding.ivCheck.isSelected
                }
            }
        }



        binding.tvCancel.setOnClickListener(
            CustomDialogClickListener(
                dialog,
                1
            )
        )

        binding.tvConfirm.setOnClickListener( DialogClickListener(
            binding,
            activity,
            dialog,
            1
        ))

        // 开始计时
        activity.countDownTimer?.cancel()
        // The earlier timer is cancelled first so that two timers never write to tvConfirm.
        // onFinish re-enables the button.
        binding.tvConfirm.setEnabled(false)

        // 10 seconds × 1000 gives 10000 ms, ticking once per second.
        activity.countDownTimer = StartCountDownTimer(binding.tvConfirm,
            activity,
            activity.countdownSeconds * 1000L
        )
        activity.countDownTimer?.start()
    }
}
