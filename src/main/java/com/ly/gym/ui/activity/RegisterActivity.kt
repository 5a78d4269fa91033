/*
 * Handles the registration screen on UserViewModel: text watchers on the user name and both
 * password fields, visibility checkboxes, tappable service agreement and privacy policy text, and
 * the clear, agreement and submit clicks. The behaviour lives in RegisterActivityLambda and
 * PasswordVisibilityListener objects, each built with this activity and an integer case that
 * selects the action.
 */
package com.ly.gym.ui.activity

import android.os.Bundle
import com.drake.spannable.a
import com.drake.spannable.movement.ClickableMovementMethod
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.data.vm.UserViewModel
import com.ly.gym.databinding.ActivityRegisterBinding
import me.hgj.jetpackmvvm.ext.util.ClickExtKt
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.view.afterTextChange
import me.hgj.jetpackmvvm.ext.view.b

/** Account registration; every action is a case of RegisterActivityLambda. */
class RegisterActivity : BaseActivity<UserViewModel, ActivityRegisterBinding>() {

    private val useEdgeToEdge: Boolean = true


    override fun isImmersive(): Boolean = useEdgeToEdge

    private val titleText = com.ly.gym.R.string.register.b()

    override fun showToolbar() = true

    override val toolbarTitle: String get() = titleText

    override fun initView(savedInstanceState: Bundle?) {
        // The clear and eye icons show only while their field has text (cases 7, 8, 9).
        mDatabind.userName.afterTextChange { RegisterActivityLambda(this, 7)(it) }
        mDatabind.password.afterTextChange { RegisterActivityLambda(this, 8)(it) }
        // Both checkboxes share one listener class, and only the case index, 0 here and 1 for
        // pwdVisible2, tells them apart.
        mDatabind.pwdVisible1.setOnCheckedChangeListener(PasswordVisibilityListener(this, 0))
        mDatabind.password2.afterTextChange { RegisterActivityLambda(this, 9)(it) }
        mDatabind.pwdVisible2.setOnCheckedChangeListener(PasswordVisibilityListener(this, 1))
        // A TextView only routes taps to clickable spans when a suitable movement method is
        // installed, so this is set before the span text.
        mDatabind.agreementTv.movementMethod = ClickableMovementMethod.b()
        // The first call is given the service_agreement text with case 10 as replacement, and the
        // second the privacy_policy text with case 11.
        mDatabind.agreementTv.text = mDatabind.agreementTv.b()
            .a(getString(com.ly.gym.R.string.service_agreement), replacement = RegisterActivityLambda(this, 10))
            .a(getString(com.ly.gym.R.string.privacy_policy), replacement = RegisterActivityLambda(this, 11))
    }

    override fun initListener() {
        ClickExtKt.a(mDatabind.clearImg, RegisterActivityLambda(this, 0))
        // agreementTv and agreement share case 5, and a fresh handler is built inside the click
        // lambda each time.
        ClickExtKt.b(arrayOf(mDatabind.agreementTv, mDatabind.agreement)) {
            RegisterActivityLambda(this, 5)(it)
        }
        // Submitting the form goes through case 6.
        ClickExtKt.a(mDatabind.registerSub, RegisterActivityLambda(this, 6))
    }

    companion object {
        const val initialPage = 0
    }
}
