/*
 * An immersive screen that places OnlineBuyFragment, constructed with false, in fragment_container
 * and takes its toolbar title from the online_buy string.
 */
package com.ly.gym.ui.activity

import android.os.Bundle
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.databinding.ActivityOnlineBuyBinding
import com.ly.gym.ui.fragment.afragment.OnlineBuyFragment
import me.hgj.jetpackmvvm.base.vm.BaseViewModel

class OnlineBuyActivity: BaseActivity<BaseViewModel, ActivityOnlineBuyBinding>() {
    override fun isImmersive() = true

    override fun initView(savedInstanceState: Bundle?) {
        // replace leaves one fragment in the container, and commit schedules the change rather
        // than running it at once.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, OnlineBuyFragment(false)).commit()
    }

    /**
     * Returns a drawable resource id, not a loaded drawable.
     */
    fun getTitleBackground(): Int {
        return R.drawable.bg_online_bug_top_title
    }

    override val toolbarTitle: String
        get() = getString(R.string.online_buy)
}
