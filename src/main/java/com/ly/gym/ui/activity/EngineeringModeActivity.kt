package com.ly.gym.ui.activity

import android.os.Bundle
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.databinding.ActivityEngineeringModeBinding

//工程模式
class EngineeringModeActivity : BaseActivity<CommonViewModel,ActivityEngineeringModeBinding> () {

    override fun showToolbar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        //token
        mDatabind.tvToken.text = SPUtil.getString("token")
    }

    override fun onBindViewClick() {
        mDatabind.btnAction.setOnClickListener(androidx.navigation.g(this, 4))
    }
    override fun getToolbarTitle(): String {
        return getString(R.string.engineering_mode)
    }


}
