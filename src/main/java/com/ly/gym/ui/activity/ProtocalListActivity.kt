/*
 * Shows the list of user agreements under a toolbar titled from user_proto. initView only applies
 * edge-to-edge with a colorPrimary-based navigation scrim. initListener gives each of the member,
 * app and coach rows its own ProtocolOpenListener, and the rows differ only in the index passed.
 */
package com.ly.gym.ui.activity

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.databinding.ActivityProtocalListBinding
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b

class ProtocalListActivity : BaseActivity<CommonViewModel, ActivityProtocalListBinding>() {

    private val useEdgeToEdge: Boolean = true


    /**
     * useEdgeToEdge is a constant true, so this screen is always immersive.
     */
    override fun isImmersive(): Boolean = useEdgeToEdge

    override fun showToolbar() = true

    override fun initView(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = me.hgj.jetpackmvvm.R.color.colorPrimary.a(),
                darkScrim = me.hgj.jetpackmvvm.R.color.colorPrimary.a(),
            )
        )
    }

    // Each row opens its agreement in WordViewActivity (ProtocolOpenListener 0, 1, 2).
    override fun initListener() {
        mDatabind.memberProtocolLayout.setOnClickListener(ProtocolOpenListener(this, 0))
        mDatabind.appProtocolLayout.setOnClickListener(ProtocolOpenListener(this, 1))
        mDatabind.coachProtocolLayout.setOnClickListener(ProtocolOpenListener(this, 2))
    }
    /**
     * Resolved at construction, before initView runs; toolbarTitle returns the stored string.
     */
    private val titleText = com.ly.gym.R.string.user_proto.b()

    override val toolbarTitle: String get() = titleText

    companion object {
        const val initialPage = 0
    }
}
