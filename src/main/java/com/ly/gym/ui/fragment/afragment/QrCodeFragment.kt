/*
 * Shows the venue QR code layout. It uses the base view model and does no setup in initView.
 */
package com.ly.gym.ui.fragment.afragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.databinding.FragmentQrcodeBinding
import me.hgj.jetpackmvvm.base.vm.BaseViewModel

/**
 *
 * 场馆二维码
 */
class QrCodeFragment : BaseFragment<BaseViewModel, FragmentQrcodeBinding>() {

    companion object {
    }

    override fun q(inflater: LayoutInflater, parent: ViewGroup?): FragmentQrcodeBinding {
        // Inflates with attachToRoot false and returns the binding. The parent is used only for
        // layout parameters.
        val inflate = FragmentQrcodeBinding.inflate(inflater, parent, false)
        return inflate
    }

    override fun initView(savedInstanceState: Bundle?) {}
}
