/*
 * Shows a member card's name. initView applies edge-to-edge with colorPrimary for the navigation
 * bar style, then reads the MemberCard passed as the "card" extra and writes its wolfCard name to
 * the name view.
 */
package com.ly.gym.ui.activity

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.data.model.bean.MemberCard
import com.ly.gym.databinding.ActivityCardInfoBinding
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.a

/**
 * 会员 卡 信息
 */
class CardInfoActivity : BaseActivity<BaseViewModel, ActivityCardInfoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                a(me.hgj.jetpackmvvm.R.color.colorPrimary),
                a(me.hgj.jetpackmvvm.R.color.colorPrimary)
            )
        )
        // The hard cast throws if the extra is missing or is not a MemberCard.
        val serializableExtra = intent.getSerializableExtra("card") as MemberCard
        val wolfCard = serializableExtra.wolfCard
        L().tvCardName.text = wolfCard.name
    }
}
