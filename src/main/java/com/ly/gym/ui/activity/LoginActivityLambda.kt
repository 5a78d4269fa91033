/*
 * Dispatches the login screen's callbacks through one function object whose constructor index
 * picks the branch, so every listener, request handler and span click is a new instance with its
 * own index. Requests chain through it: a button case checks the form and starts a request, the
 * request block receives an ApiResultObserver and wires its a and b slots to further instances,
 * and those cases store the user or pass the error's b to activity.a. The agreement image's
 * selected flag gates the code, login and WeChat cases, and canSendCode blocks repeated code
 * requests.
 */
package com.ly.gym.ui.activity

import android.content.Intent
import android.util.Log
import com.drake.spannable.span.HighlightSpan
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.app.core.util.WxHelper
import com.ly.gym.data.model.bean.Member
import com.ly.gym.data.model.bean.PageConfigResponse
import com.ly.gym.data.model.entity.UserInfo
import com.ly.gym.data.vm.StringPairRequest
import com.ly.gym.data.vm.ViewModelRequestAction
import com.tencent.mm.opensdk.modelmsg.SendAuth
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.data.FlowRequestDslKt
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.core.data.b
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.core.net.interception.logging.util.LogUtils
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.util.intent.a
import me.hgj.jetpackmvvm.ext.view.a
import me.hgj.jetpackmvvm.ext.view.c

/** Callbacks of the login screen, the one to run is chosen by [caseIndex]. */
class LoginActivityLambda(val activity: LoginActivity, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each branch casts p to the type its caller supplies, so pairing an index with the wrong
     * caller fails with ClassCastException. Cases 16 and 17 return the span they build; every
     * other case returns Unit.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val s = p as String
                val binding = activity.L()
                // Passes true for any non-empty text: "" gives false, "1" gives true.
                binding.clearImage.c(s.isNotEmpty())
                Unit
            }

            1 -> {
                val result = p as ApiResultObserver<Any?>
                // Success of the login request goes to case 7 with a UserInfo, and failure goes to
                // case 8 with a LoadStatusEntity.
                result.a = { LoginActivityLambda(activity, 7)(it) }
                result.b = { LoginActivityLambda(activity, 8)(it) }
                Unit
            }

            2 -> {
                // Tapping the agreement link only loads the text. The agreement box stays as it is.
                activity.C().getPageConfig("member_agreement").a(activity) {
                    // The block's receiver is the request's ApiResultObserver, which case 5 wires
                    // so that success reaches case 12.
                    LoginActivityLambda(activity, 5)(this)
                }
                Unit
            }

            3 -> {
                val result = p as ApiResultObserver<Any?>
                // For the code request, success goes to case 9 and failure to case 10.
                result.a = { LoginActivityLambda(activity, 9)(it) }
                result.b = { LoginActivityLambda(activity, 10)(it) }
                Unit
            }

            4 -> {
                // Follows the same flow as case 2 for the privacy agreement: case 11 sends success
                // to case 15 and failure to ErrorToastAndBindDispatcher with index 10.
                activity.C().getPageConfig("member_privacy_agreement").a(activity) {
                    LoginActivityLambda(activity, 11)(this)
                }
                Unit
            }

            5 -> {
                val result = p as ApiResultObserver<Any?>
                result.a = { LoginActivityLambda(activity, 12)(it) }
                // Failure goes to ErrorToastAndBindDispatcher with index 9, not to a case of this class.
                result.b = { ErrorToastAndBindDispatcher(9)(it) }
                Unit
            }

            6 -> {
                val result = p as ApiResultObserver<Any?>
                // Success goes to case 13, which decides between binding, staying and entering the
                // app, and failure goes to case 14.
                result.a = { LoginActivityLambda(activity, 13)(it) }
                result.b = { LoginActivityLambda(activity, 14)(it) }
                Unit
            }

            7 -> {
                val user = p as UserInfo
                // The user and the token (under "token") are stored before MainActivity starts,
                // and finish removes the login screen so Back does not return to it.
                UserManager.setUserInfo(user)
                SPUtil.putString2(
                    "token",
                    user.token
                )
                Log.e("LogintActivity", "------>user:$user")
                val intent = Intent(activity, MainActivity::class.java)
                intent.a()
                activity.startActivity(intent)
                activity.finish()
                Unit
            }

            8 -> {
                val error = p as LoadStatusEntity
                // Only the error's b field is passed on to activity.a, and the same is done in
                // cases 10 and 14.
                activity.a(error.b)
                Unit
            }

            9 -> {
                Toaster.c(b(R.string.get_sms_success))
                // Clearing canSendCode makes case 21 skip all its work until the flag is set true
                // again. The button is also disabled and greyed before the countdown starts.
                activity.canSendCode = false
                val binding = activity.L()
                binding.sendSmsText.isEnabled = false
                binding.sendSmsText.setTextColor(a(R.color.text_gray_9e))
                activity.startCountDown()
                Unit
            }

            10 -> {
                val error = p as LoadStatusEntity
                activity.a(error.b)
                Unit
            }

            11 -> {
                val result = p as ApiResultObserver<Any?>
                result.a = { LoginActivityLambda(activity, 15)(it) }
                result.b = { ErrorToastAndBindDispatcher(10)(it) }
                Unit
            }

            12 -> {
                val response = p as PageConfigResponse
                val page = response.page
                // If page is null, null content is passed to the dialog.
                activity.showProtocolDialogWithText(page?.content)
                Unit
            }

            13 -> {
                val response = p as UserInfo
                LogUtils.a(activity.TAG, "------>response:$response")
                // There are three outcomes. If needBind is set, BindPhoneActivity opens with
                // bindToken under "bind_token" (possibly null) and this screen closes. Otherwise a
                // null memMember calls Toaster.b with send_code and keeps the user here. Otherwise
                // the response is stored and MainActivity opens as in case 7.
                if (response.needBind){
                    val bindToken: String? = response.bindToken
                    val intent = Intent(activity, BindPhoneActivity::class.java)
                    intent.a("bind_token" to bindToken)
                    activity.startActivity(intent)
                    activity.finish()
                }else{
                    val user: Member? = response.memMember
                    LogUtils.a(activity.TAG, "------>userInfo:$user")
                    if (null==user){
                        Toaster.b(R.string.send_code)
                    }else{
                        UserManager.setUserInfo(response)
                        SPUtil.putString2(
                            "token",
                            response.token
                        )
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.a()
                        activity.startActivity(intent)
                        activity.finish()
                    }

                }
                Unit
            }

            14 -> {
                val error = p as LoadStatusEntity
                activity.a(error.b)
                Unit
            }

            15 -> {
                val response = p as PageConfigResponse
                val page = response.page
                activity.showProtocolDialogWithText(page?.content)
                Unit
            }

            16 -> {
                // The click of the returned span runs case 2, which loads the member agreement.
                HighlightSpan(a(R.color.colorPrimary)) {
                    LoginActivityLambda(activity, 2)(it)
                }
            }

            17 -> {
                // The click of the returned span runs case 4, which loads the privacy agreement.
                HighlightSpan(a(R.color.colorPrimary)) {
                    LoginActivityLambda(activity, 4)(it)
                }
            }

            18 -> {
                val binding = activity.L()
                binding.userNameEdit.setText("")
                Unit
            }

            19 -> {
                val binding = activity.L()
                // Flips the consent flag that cases 20 and 21 and the WeChat branch read, so two
                // taps restore the starting value.
                binding.agreementImage.isSelected = !binding.agreementImage.isSelected
                Unit
            }

            20 -> {
                val binding = activity.L()
                val userNameEdit = binding.userNameEdit.text.toString()
                val passwordEdit = binding.passwordEdit.text.toString()

                // Checks run in order and stop at the first failure: empty phone, then empty code,
                // then unticked agreement. For example, with both fields filled and the box
                // unticked, only the third message is shown.
                if (userNameEdit.isEmpty()) {
                    activity.a(b(R.string.hint_phone_num))
                } else if (passwordEdit.isEmpty()) {
                    activity.a(b(R.string.hint_code_num))
                } else if (!binding.agreementImage.isSelected) {
                    activity.a(b(R.string.hint_read_and_check_protol))
                } else {
                    // The request block receives the ApiResultObserver, and case 1 wires its
                    // outcomes.
                    FlowRequestDslKt.a(activity.C(), StringPairRequest(userNameEdit, passwordEdit, 5)).b(activity) {
                        LoginActivityLambda(activity, 1)(this)
                    }
                }
                Unit
            }

            21 -> {
                // When canSendCode is false (set by case 9), the tap does nothing at all, not even
                // validation.
                if (activity.canSendCode) {
                    val binding = activity.L()
                    val userNameEdit = binding.userNameEdit.text.toString()

                    if (userNameEdit.isEmpty()) {
                        activity.a(b(R.string.hint_phone_num))
                    } else if (!binding.agreementImage.isSelected) {
                        activity.a(b(R.string.hint_read_and_check_protol))
                    } else {
                        // Only the phone number is sent, and the observer goes to case 3.
                        FlowRequestDslKt.a(activity.C(), ViewModelRequestAction(userNameEdit, 10)).b(activity) {
                            LoginActivityLambda(activity, 3)(this)
                        }
                    }
                }

                Unit
            }

            else -> {
                // Any index outside 0 to 21 lands here and starts WeChat login, gated first by the
                // agreement flag and then by whether the WeChat app is installed.
                val binding = activity.L()
                if (!binding.agreementImage.isSelected) {
                    activity.a(b(R.string.hint_read_and_check_protol))
                } else {
                    val api = WxHelper.getApi(activity)
                    if (!WxHelper.getApi(activity).isWXAppInstalled()) {
                        Toaster.b(R.string.wx_not_installed)
                    } else {
                        val req = SendAuth.Req()

                        // 设置请求参数
                        req.scope = "snsapi_userinfo"
                        // Appending the current time in milliseconds gives each auth request its
                        // own state value.
                        req.state = "wechat_sdk_demo_" + System.currentTimeMillis()
                        api.sendReq(req)
                    }
                }
                Unit
            }
        }
    }

}
