/*
 * Dispatches on mode to run one step of phone binding for BindPhoneActivity. Modes 0 and 1 set up
 * an ApiResultObserver. Each stores a new BindPhoneCallback in its `a` (mode 2 for UserInfo, mode
 * 3 for the String result) and an ErrorToastAndBindDispatcher in its `b`. Mode 2 handles the bound
 * user, and mode 3 handles a sent SMS code.
 */
package com.ly.gym.ui.activity

import android.content.Intent
import android.graphics.Color
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.entity.UserInfo
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.intent.ActivityMessengerKt

/** Callbacks of [BindPhoneActivity]; [mode] selects which one runs. */
class BindPhoneCallback(private val activity: BindPhoneActivity, private val mode: Int) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                // The cast checks only the ApiResultObserver class, because its type argument is
                // erased at runtime.
                val it = p as ApiResultObserver<UserInfo?>
                it.a = (BindPhoneCallback(activity, 2))
                it.b = (ErrorToastAndBindDispatcher(0))
            }

            1 -> {
                val it = p as ApiResultObserver<String?>
                it.a = (BindPhoneCallback(activity, 3))
                it.b = (ErrorToastAndBindDispatcher(1))
            }

            2 -> {
                val it = p as UserInfo
                // A UserInfo with a null memMember is treated as a failed bind: nothing is stored
                // and only a toast appears.
                if (it.memMember != null) {
                    UserManager.setUserInfo(it)
                    // The token is saved under the key "token" before MainActivity starts.
                    SPUtil.putString2("token", it.token)
                    val pairs = arrayOf<Pair<String, Any?>>()
                    val intent = Intent(
                        activity,
                        MainActivity::class.java
                    )
                    // pairs is empty, so no extras are passed on.
                    ActivityMessengerKt.a(intent, *pairs)
                    activity.startActivity(intent)
                    // Finishing removes this screen, so Back from MainActivity does not return to
                    // it.
                    activity.finish()
                } else {
                    Toaster.b(R.string.bind_login_fail)
                }
            }

            else -> {
                // Mode 3 and any other unlisted mode land here.
                Toaster.c(CommonExtKt.b(R.string.get_sms_success))
                // The send button is disabled and greyed before the countdown begins, which stops
                // a second request while it runs.
                activity.L().tvBindSendSms.isEnabled = false
                activity.L().tvBindSendSms.setTextColor(Color.parseColor("#CECECE"))

                activity.startCountDown()
            }
        }

        return Unit
    }
}
