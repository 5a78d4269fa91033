/*
 * Hosts the host_fragment navigation graph and takes over the back button. On mainFragment, or
 * when there is no current destination, a press exits only if it follows an earlier one within 2
 * s; anywhere else it navigates up one level. onActivityResult logs every result and, for request
 * code 1 with RESULT_OK and data, reads the SCAN_RESULT extra.
 */
package com.ly.gym.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.Constants
import com.ly.gym.databinding.ActivityMainBinding
import com.tencent.map.geolocation.TencentLocation
import me.hgj.jetpackmvvm.base.vm.BaseViewModel

class MainActivity: BaseActivity<BaseViewModel, ActivityMainBinding>() {
    override fun isImmersive() = false
    private var lastBackPressTime: Long = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = findNavController(R.id.host_fragment)
                val currentDestination = navController.currentDestination

                if (currentDestination == null || currentDestination.id == R.id.mainFragment) {
                    // 执行双击退出逻辑
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        Toaster.c(getString(R.string.click_double_exit_app))
                        lastBackPressTime = System.currentTimeMillis()
                    } else {
                        finish() // 退出应用
                    }
                } else {
                    navController.navigateUp() // 返回上一页
                }
            }
        })

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("MainActivity","------>requestCode:${requestCode}"+"resultCode:$resultCode")
        if (resultCode == RESULT_OK && data != null) {
            val location: TencentLocation? = Constants.currentLocation
            if (requestCode == 1) {
                data.getStringExtra("SCAN_RESULT")
            }
        }
    }
}
