/*
 * Counts down in one-second steps and writes the remaining seconds into the view's text. At the
 * end it clears the number and re-enables the view, which the caller disabled before calling
 * start.
 */
package com.ly.gym.ui.activity

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.ly.gym.R

class StartCountDownTimer (private val textView: TextView?,private val context: Context,millisInFuture:Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 9500 ms remaining shows as 9.
        val seconds = (millisUntilFinished / 1000).toInt()
        textView?.text = context.resources.getString(R.string.confirm_delete_acount, "（$seconds）")
    }

    override fun onFinish() {
        textView?.text = context.resources.getString(R.string.confirm_delete_acount, "")
        textView?.isEnabled = true
    }
}
