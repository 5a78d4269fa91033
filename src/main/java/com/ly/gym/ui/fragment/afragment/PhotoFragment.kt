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

    private val photos = arrayListOf<Any?>()

    companion object {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun bindClickListeners() {
        binding.apply {
            // Each view gets a fixed index, from 0 for the large left image to 5 for the row-two
            // text, so reordering these lines changes the index a view reports.
            leftBigImage.setOnClickListener(PhotoClickListener(this@PhotoFragment,0))
            rightRow1Image1.setOnClickListener(PhotoClickListener(this@PhotoFragment,1))
            rightRow1Image2.setOnClickListener(PhotoClickListener(this@PhotoFragment,2))
            rightRow1Image3.setOnClickListener(PhotoClickListener(this@PhotoFragment,3))
            rightRow2Image1.setOnClickListener(PhotoClickListener(this@PhotoFragment,4))
            rightRow2Text.setOnClickListener(PhotoClickListener(this@PhotoFragment,5))
        }
    }
}
