/*
 * Shows a photo wall made of six fixed views. Each view gets its own PhotoClickListener, which
 * receives this fragment and an index from 0 to 5.
 */
package com.ly.gym.ui.fragment.afragment

import android.os.Bundle
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.databinding.FragmentPhotoBinding

/**
 *
 * 照片墙
 */
class PhotoFragment : BaseFragment<CommonViewModel, FragmentPhotoBinding>() {

    /**
     * Public and untyped, so it can be reached from outside the fragment through the fragment
     * reference.
     */
    val photos = arrayListOf<Any?>()

    companion object {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        binding.apply {
            // Indices follow the layout order: the large left image is 0, then the row one images
            // are 1 to 3, then row two.
            ivLeftBig.setOnClickListener(PhotoClickListener(this@PhotoFragment,0))
            ivRightRow1_1.setOnClickListener(PhotoClickListener(this@PhotoFragment,1))
            ivRightRow1_2.setOnClickListener(PhotoClickListener(this@PhotoFragment,2))
            ivRightRow1_3.setOnClickListener(PhotoClickListener(this@PhotoFragment,3))
            ivRightRow2_1.setOnClickListener(PhotoClickListener(this@PhotoFragment,4))
            // Index 5 belongs to a text view, not an image.
            tvRightRow2_2.setOnClickListener(PhotoClickListener(this@PhotoFragment,5))
        }
    }
}
