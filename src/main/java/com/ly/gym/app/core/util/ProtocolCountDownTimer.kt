/*
 * Counts down at one tick per 1000 ms, writing the remaining whole seconds into
 * R.string.look_protocol on the given text view, and on finish restores R.string.btn_buy and
 * enables the view. When the view is null, every update does nothing.
 */
package com.ly.gym.app.core.util

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.ly.gym.R
import me.hgj.jetpackmvvm.ext.util.CommonExtKt

class ProtocolCountDownTimer(
    private val textView: TextView?,
    private val context: Context,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000 /*ms*/
) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 9 500 ms left shows 9.
        val second = (millisUntilFinished / 1000).toInt()
        textView?.text = context.resources.getString(R.string.look_protocol, second)
    }

    override fun onFinish() {
        textView?.text = CommonExtKt.b(R.string.btn_buy)
        textView?.isEnabled = true
    }
}
