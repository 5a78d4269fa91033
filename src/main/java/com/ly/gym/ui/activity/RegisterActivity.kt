package com.ly.gym.ui.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.drake.spannable.a
import com.drake.spannable.movement.ClickableMovementMethod
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.data.vm.UserViewModel
import com.ly.gym.databinding.ActivityRegisterBinding
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.view.afterTextChange
import me.hgj.jetpackmvvm.ext.view.b

class RegisterActivity : BaseActivity<UserViewModel, ActivityRegisterBinding>() {

    private val useEdgeToEdge: Boolean = true


    @Override
    override fun isEdgeToEdge(): Boolean = useEdgeToEdge

    private val titleText = com.ly.gym.R.string.register.b()


    override fun getPageTitle(): String = titleText
    override fun setupViews(savedInstanceState: Bundle?) {
        mViews.userName.afterTextChange {
            val string = it.toString()
            mViews.clearImg.isVisible = string.isNotEmpty()
        }
        mViews.password.afterTextChange {
            val string = it.toString()
            mViews.pwdVisible1.isVisible = string.isNotEmpty()

        }
        mViews.pwdVisible1.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                //显示密码
                //设置EditText文本为可见的
                mViews.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //隐藏密码
                mViews.password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }

            // 光标移到末尾
            mViews.password.setSelection(mViews.password.text.toString().length)
        }
        mViews.password2.afterTextChange {
            val string = it.toString()
            mViews.pwdVisible2.isVisible = string.isNotEmpty()
        }
        mViews.pwdVisible2.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                //显示密码
                //设置EditText文本为可见的
                mViews.password2.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                //隐藏密码
                mViews.password2.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }

            // 光标移到末尾
            mViews.password2.setSelection(mViews.password2.text.toString().length)
        }
        mViews.agreementTv.movementMethod = ClickableMovementMethod.b()
        mViews.agreementTv.text =
            mViews.agreementTv.b().a(getString(com.ly.gym.R.string.service_agreement)) {
                lifecycleScope.launchWhenCreated {
                    PageHelper.Protocol(
                        this@RegisterActivity,
                        mViewModel.getProtocal("FREE_PROTOCOL"),
                        "FREE_PROTOCOL"
                    )
                }

            }.a(getString(com.ly.gym.R.string.privacy_policy)) {
                lifecycleScope.launchWhenCreated {
                    PageHelper.Protocol(
                        this@RegisterActivity,
                        mViewModel.getProtocal("PRIVACY"),
                        "PRIVACY"
                    )
                }

            }
    }

    override fun bindClickListeners() {
        mViews.clearImg.a {
            mViews.userName.setText("")
        }
        b(mViews.agreementTv, mViews.agreement) {
            mViews.agreement.isSelected = !mViews.agreement.isSelected
        }
        mViews.registerSub.a {
            val userNameStr = mViews.userName.nonText()
            if (userNameStr.isEmpty()) {
                toast(com.ly.gym.R.string.order_name_empty_hint)
                return@a
            }
            val validatorRule = mViews.password.validatorPwd()
            if (validatorRule.hasError) {
                toast(validatorRule.hint())
                return@a
            }
            if (mViews.password.nonText() != mViews.password2.nonText()) {
                toast(com.ly.gym.R.string.password_not_same)
                return@a
            }
            if (!mViews.agreement.isSelected) {
                toast(com.ly.gym.R.string.dis_agree_proto_tips)
                return@a
            }
            request({
                mViewModel.register(
                    (userNameStr as String),
                    md5(mViews.password.nonText())
                )
            }, {
                finish()
            }, true)
        }
    }

    companion object {
        const val initialPage = 0
    }
}
