/*
 * Hosts a ParterPlanFragment in fragment_container, with the plain BaseViewModel and a toolbar.
 * Both the toolbar title and the fragment's string argument come from intent extras, "title" and
 * "data", each falling back to an empty string when absent.
 */
package com.ly.gym.ui.activity

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.databinding.ActivityOnlineBuyBinding
import com.ly.gym.ui.fragment.afragment.ParterPlanFragment
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.a

class PartnerActivity : BaseActivity<BaseViewModel, ActivityOnlineBuyBinding>() {

    private val useEdgeToEdge: Boolean = true


    override fun isImmersive(): Boolean {
        // 将返回值设置为true即可实现沉浸式，设置为fasle即可关闭实现沉浸式
        return useEdgeToEdge
    }
    override fun showToolbar() = true

    override fun initView(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = me.hgj.jetpackmvvm.R.color.colorPrimary.a(),
                darkScrim = me.hgj.jetpackmvvm.R.color.colorPrimary.a(),
            )
        )
        // replace removes whatever fragment already sits in the container; the new fragment gets
        // false plus the data extra.
        supportFragmentManager.beginTransaction()
            .replace(com.ly.gym.R.id.fragment_container, ParterPlanFragment(false, intent.getStringExtra("data") ?: "")).commit()
    }

    /**
     * The extra is read again on every access rather than cached.
     */
    override val toolbarTitle: String get() = intent.getStringExtra("title") ?: ""
}
