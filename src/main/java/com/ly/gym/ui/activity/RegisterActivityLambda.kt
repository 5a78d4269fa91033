/*
 * Dispatches the register screen's callbacks by constructor index, as the login screen does. Text
 * watchers pass whether a field is non-empty to a view, and the link and span cases open
 * WebActivity with a localized title. The register button checks the form before starting a
 * request, whose ApiResultObserver case 3 wires to case 4, which stores the returned user and
 * finishes this screen. The agreement view's selected flag, toggled by case 5, gates registration.
 */
package com.ly.gym.ui.activity

import com.drake.spannable.span.HighlightSpan
import com.ly.gym.R
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.entity.UserInfo
import com.ly.gym.data.vm.StringPairRequest
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.view.a
import me.hgj.jetpackmvvm.ext.view.c

/** Callbacks of the register screen, the one to run is chosen by [caseIndex]. */
class RegisterActivityLambda(val activity: RegisterActivity, caseIndex: Int) : (Any?) -> Any? {

    val caseIndex: Int

    init {
        this.caseIndex = caseIndex
    }
    /**
     * Case 10 and the else branch return a HighlightSpan, and all other cases return Unit.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {

            0 -> {
                val binding = activity.L()
                binding.userName.setText("")
                Unit
            }

            1 -> {
                // Cases 1 and 2 open the same target and differ only in the title.
                val title = activity.getString(R.string.privacy_policy)
                WebActivity.open("https://www.baidu.com", title)
                Unit
            }

            2 -> {
                val title = activity.getString(R.string.service_agreement)
                WebActivity.open("https://www.baidu.com", title)
                Unit
            }

            3 -> {
                val result = p as ApiResultObserver<Any?>
                // Only success is wired here, and it hands the UserInfo to case 4.
                result.a = { RegisterActivityLambda(activity, 4)(it) }
                Unit
            }

            4 -> {
                // The user is stored before this screen finishes.
                UserManager.setUserInfo(p as UserInfo)
                activity.finish()
                LoginActivity::class.java.a()
                Unit
            }

            5 -> {
                val binding = activity.L()
                binding.agreement.isSelected = !binding.agreement.isSelected
                Unit
            }

            6 -> {
                val binding = activity.L()
                val userName = binding.userName.text.toString()
                val password = binding.password.text.toString()
                val password2 = binding.password2.text.toString()

                // Each failing check returns from invoke itself, so the request below is sent only
                // when all checks pass. Order matters: "abc12" in both password fields stops at
                // the six-character minimum before the match check, while "abcdef" and "abcdeg"
                // pass the length check and stop at the mismatch.
                when {
                    userName.isEmpty() -> {
                        activity.a(b(R.string.please_fill_account))
                        return Unit
                    }

                    password.isEmpty() -> {
                        activity.a(b(R.string.please_fill_password))
                        return Unit
                    }

                    password2.isEmpty() -> {
                        activity.a(b(R.string.please_fill_confirm_password))
                        return Unit
                    }

                    password.length < 6 -> {
                        activity.a(b(R.string.password_min_length))
                        return Unit
                    }

                    password != password2 -> {
                        activity.a(b(R.string.password_mismatch))
                        return Unit
                    }

                    !binding.agreement.isSelected -> {
                        activity.a(b(R.string.hint_read_and_check_protol))
                        return Unit
                    }
                }

                // 全部通过，调用注册
                activity.C().a(StringPairRequest(userName, password, 4)).a(activity) {
                    // The block's receiver is the ApiResultObserver, which is handed to case 3.
                    RegisterActivityLambda(activity, 3)(this)
                }
                Unit
            }

            7 -> {
                val s = p as String
                val binding = activity.L()
                // Passes true for any non-empty text, and cases 8 and 9 apply the same rule to the
                // two password toggles.
                binding.clearImg.c(s.isNotEmpty())
                Unit
            }

            8 -> {
                val s = p as String
                val binding = activity.L()
                binding.pwdVisible1.c(s.isNotEmpty())
                Unit
            }

            9 -> {
                val s = p as String
                val binding = activity.L()
                binding.pwdVisible2.c(s.isNotEmpty())
                Unit
            }

            10 -> {
                // The span's click opens the service agreement. The else branch does the same for
                // the privacy policy and also catches any index above 10.
                HighlightSpan(a(R.color.colorPrimary)) {
                    WebActivity.open(
                        "https://www.baidu.com",
                        activity.getString(R.string.service_agreement)
                    )
                }
            }

            else -> {
                HighlightSpan(a(R.color.colorPrimary)) {
                    WebActivity.open(
                        "https://www.baidu.com",
                        activity.getString(R.string.privacy_policy)
                    )
                }
            }

        }
    }

}
