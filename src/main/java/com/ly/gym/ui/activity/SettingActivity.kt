/*
 * Hosts SettingFragment in fragmentContainer under the tag "setting", adding it only when no
 * fragment with that tag exists, so a recreated activity reuses the restored fragment instead of
 * stacking a second one.
 */
package com.ly.gym.ui.activity

import android.os.Bundle
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.databinding.FragmentSettingBinding
import com.ly.gym.ui.fragment.setting.SettingFragment
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.b

class SettingActivity : BaseActivity<BaseViewModel, FragmentSettingBinding>() {
    private val settingTitle = R.string.setting.b()

    override fun isSwipeBackEnabled() = true
    override fun showToolbar() = true
    override fun initView(savedInstanceState: Bundle?) {

        supportFragmentManager.findFragmentByTag("setting") ?: run {
            // 如果Fragment未添加，添加它
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, SettingFragment(), "setting")
                .commitNowAllowingStateLoss()
        }

    }

    /**
     * Returns the title resolved once at construction.
     */
    override val toolbarTitle: String get() = settingTitle
}
