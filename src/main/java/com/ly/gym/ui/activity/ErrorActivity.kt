package com.ly.gym.ui.activity

import android.os.Bundle
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.ext.setupToolbar
import com.ly.gym.databinding.ActivityErrorBinding
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.ClickExtKt

/**
 * Crash screen. Restarting depends on the CustomActivityOnCrash config carried by the launching
 * Intent.
 */
class ErrorActivity : BaseActivity<BaseViewModel,ActivityErrorBinding> () {

    // The title bar carries the "send error" action set up in initView.
    override fun showToolbar() = true

    override fun  initView(savedInstanceState: Bundle?) {

        // The toolbar action and the details button share ErrorActivityLambda, told apart by
        // 0 and 1.
        mToolbar.setupToolbar(getString(R.string.send_error)) {
            ErrorActivityLambda(this@ErrorActivity, 0).invoke(it)
        }

        // Null when the Intent holds no crash config. The restart button then does nothing.
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        ClickExtKt.a(mDatabind.restartButton, { view ->
            if (config == null) return@a
            CustomActivityOnCrash.restartApplication(this@ErrorActivity, config)
        })
        ClickExtKt.a(mDatabind.sendErrorButton, ErrorActivityLambda(this@ErrorActivity, 1))
    }
}
