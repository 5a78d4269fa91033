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


    @Override
    override fun isEdgeToEdge(): Boolean = useEdgeToEdge

    @Override
    override fun setupViews(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = me.hgj.jetpackmvvm.R.color.colorPrimary.a(),
                darkScrim = me.hgj.jetpackmvvm.R.color.colorPrimary.a(),
            )
        )
    }

    @Override
    override fun bindClickListeners() {
        mViews.memberProtocolLayout.setOnClickListener {
            request({ mViewModel.getProtocal("E_TIANXIN_USER") }, {
                if (!it?.content.isNullOrEmpty()) {
                    PageHelper.Protocol(this, it, "E_TIANXIN_USER")
                }
            }, false)
        }
        mViews.appProtocolLayout.setOnClickListener {
            request({ mViewModel.getProtocal("PRIVACY") }, {
                if (!it?.content.isNullOrEmpty()) {
                    PageHelper.Protocol(this, it, "PRIVACY")
                }
            }, false)
        }
        mViews.coachProtocolLayout.setOnClickListener {
            request({ mViewModel.getProtocal("E_TIANXIN_COACH") }, {
                if (!it?.content.isNullOrEmpty()) {
                    PageHelper.Protocol(this, it, "E_TIANXIN_COACH")
                }
            }, false)
        }
    }
    private val titleText = com.ly.gym.R.string.user_proto.b()

    override fun getPageTitle(): String = titleText

    companion object {
        const val initialPage = 0
    }
}
