/*
 * Engineering-mode screen with a toolbar. initView fills ipEditText with the string that SPUtil
 * has stored under the key "ip". initListener gives okButton a click listener built from this
 * activity and the index 4.
 */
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
        // The server address saved last (g.kt case 4 saves it)
        mDatabind.ipEditText.setText(SPUtil.getString("ip"))
    }

    override fun initListener() {
        mDatabind.okButton.setOnClickListener(androidx.navigation.g(this, 4))
    }
    override val toolbarTitle: String get() = getString(R.string.engineering_mode)


}
